package com.hihonor.servicecardcenter.feature.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.hihonor.android.support.R;
import com.hihonor.android.support.ui.HomeActivity;
import com.hihonor.android.support.ui.ProblemListActivity;
import com.hihonor.android.support.ui.SearchResultActivity;
import com.hihonor.android.support.ui.SupportStartActivity;
import com.hihonor.android.support.ui.WebViewActivity;
import com.hihonor.android.support.ui.fragment.SearchFragment;
import com.hihonor.servicecardcenter.activity.LauncherActivity;
import com.hihonor.servicecenter.stub.server.StubServer;
import com.hihonor.servicecore.utils.DoubleClickUtils;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.tencent.mmkv.MMKV;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import unnamed.LauncherFragmentManager;
import unnamed.MineFragment;

/**
 * The help pages as a user reaches them from the mine tab's help card: the help home page (its config from the help
 * server the app's support key file names, here the stand-in) lists categories and hot questions from the knowledge
 * server and has a search box; a question opens its page with the resolved / not-resolved feedback, a category its
 * problem list with its own search box, and a search hit the hit's knowledge page.
 */
@RunWith(RobolectricTestRunner.class)
public class MineHelpPagesTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private StubServer server;

    /** Requests of the server already read by awaitRequest. */
    private int taken;

    @BeforeClass
    public static void freshContext() {
        // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    @Before
    public void serve() throws Exception {
        // The help card's double-click guard keeps its last click time across tests, whose clocks restart.
        Field lastClick = DoubleClickUtils.class.getDeclaredField("lastTime");
        lastClick.setAccessible(true);
        lastClick.setLong(DoubleClickUtils.INSTANCE, 0L);
        File data = temp.newFolder();
        FilesKt.copyRecursively(new File("stubs/server-data"), data, true, (f, e) -> { throw new RuntimeException(e); });
        write(data, "sor/v1/clientconfig/list.json", "{\"code\":\"1\",\"success\":true,\"data\":{\"list\":"
                + "[{\"key\":\"helper_sdk_app_key\",\"value\":\"key1\",\"version\":1}]}}");
        // The help server of the app's key file, on this machine's default stand-in port.
        server = StubServer.start(data);
        write(data, "config.json", "{\"code\":0,\"data\":{\"version\":1,\"kbCode\":\"P1\",\"config\":{\"search\":{\"enable\":\"true\"},"
                + "\"hot_ask\":{\"enable\":\"true\"},\"app_category\":{\"enable\":\"true\"},"
                + "\"kb_base_url\":{\"enable\":\"true\",\"api_base_url\":\"" + server.baseUrl() + "\"}}}}");
        write(data, "knowledge/findCategory.json", "{\"returnCode\":\"0\",\"rList\":[{\"productCategoryCode\":\"C7\",\"productCategoryName\":\"Phones\"}]}");
        write(data, "knowledge/findProblemKnow.json", "{\"returnCode\":\"0\",\"rList\":[{\"knowledgeId\":\"K1\",\"knowledgeTitle\":\"Reset\","
                + "\"url\":\"" + server.baseUrl() + "/page?knowId=K1\"}]}");
        write(data, "knowledge/createKnowBrowseLog.json", "{\"returnCode\":\"0\"}");
        write(data, "knowledge/createKnowCommentLog.json", "{\"returnCode\":\"0\"}");
        write(data, "search.json", "{\"hits\":{\"hits\":[{\"_id\":\"K9\",\"highlightTitle\":\"<em>Battery</em> care\"}]}}");
    }

    @After
    public void stop() throws Exception {
        server.close();
        MMKV.defaultMMKV().removeValueForKey("agree_status");
        MMKV.mmkvWithID("APP_CONFIG_FILE").removeValueForKey("helper_sdk_app_key");
    }

    /** A hot question opens its page; "resolved" closes the feedback area and reports score 5 for the question. */
    @Test
    public void questionPageTakesFeedback() throws Exception {
        HomeActivity home = openHelpHome();
        RecyclerView list = home.findViewById(R.id.rv_problem_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent question = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), question.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, question).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.support_knowledge_detail_view_content)).getChildAt(0);
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        // The blank first page, then the question's page.
        client.onPageFinished(web, "about:blank");
        client.onPageFinished(web, question.getStringExtra("url"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.support_knowledge_feedback).getVisibility());

        page.findViewById(R.id.layout_resolved).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.feedback_area).getVisibility());
        assertEquals(page.getString(R.string.support_problem_resolve_title_resolved),
                ((TextView) page.findViewById(R.id.knowledge_feedback_tips)).getText().toString());
        String comment = awaitRequest("/knowledge/createKnowCommentLog").getBody().readUtf8();
        assertTrue(comment, comment.contains("\"knowledgeId\":\"K1\"") && comment.contains("\"score\":5"));
    }

    /** A category opens its problem list, whose search box searches within that category. */
    @Test
    public void problemListSearchesItsCategory() throws Exception {
        HomeActivity home = openHelpHome();
        ViewGroup categories = home.findViewById(R.id.pagemenu);
        await(() -> categories.getChildCount() > 0);
        categories.getChildAt(0).performClick();
        Intent listIntent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ProblemListActivity.class.getName(), listIntent.getComponent().getClassName());
        ProblemListActivity problems = Robolectric.buildActivity(ProblemListActivity.class, listIntent).setup().get();
        idle();
        ViewGroup area = problems.findViewById(R.id.ll_search_area_local);
        SearchView box = area.findViewById(R.id.support_search_bar);
        box.setQuery("screen", true);
        Intent search = Shadows.shadowOf(problems).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("screen", search.getStringExtra("q"));
        assertEquals("C7", search.getStringExtra("c"));
        assertEquals("", box.getQuery().toString());
    }

    /** The home page's search box opens the search page with the query. */
    @Test
    public void homeSearchOpensResults() throws Exception {
        Intent search = searchFromHome(openHelpHome(), "battery");
        assertEquals("battery", search.getStringExtra("q"));
    }

    /** A search hit opens the hit's knowledge page on the knowledge site, which reports the hit as browsed. */
    @Test
    public void searchHitOpensItsKnowledgePage() throws Exception {
        Intent search = searchFromHome(openHelpHome(), "battery");
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, search).setup().get();
        RecyclerView list = results.findViewById(R.id.rv_search_result_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent hit = Shadows.shadowOf(results).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), hit.getComponent().getClassName());
        Uri url = Uri.parse(hit.getStringExtra("url"));
        assertEquals("http", url.getScheme());
        assertEquals("K9", url.getQueryParameter("knowId"));
        Robolectric.buildActivity(WebViewActivity.class, hit).setup();
        String browse = awaitRequest("/knowledge/createKnowBrowseLog").getBody().readUtf8();
        assertTrue(browse, browse.contains("\"knowledgeId\":\"K9\""));
    }

    /** Launcher entry, mine tab, help card, help start page: returns the help home page it opens. */
    private HomeActivity openHelpHome() throws Exception {
        MMKV.defaultMMKV().encode("agree_status", true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MineTabPageTest.LAUNCHER);
        ActivityController<? extends Activity> entry = Robolectric.buildActivity(
                Class.forName(MineTabPageTest.LAUNCHER).asSubclass(Activity.class), launch).setup();
        ActivityController<LauncherActivity> host = Robolectric.buildActivity(LauncherActivity.class, nextStarted(entry.get())).setup();
        LauncherFragmentManager tabs = LauncherFragmentManager.Companion.getInstance();
        for (Map.Entry<Integer, androidx.fragment.app.Fragment> tab : tabs.getTabFragmentMap().entrySet()) {
            if (tab.getValue() instanceof MineFragment) tabs.getViewPager().setCurrentItem(tab.getKey(), false);
        }
        idle();
        MineFragment mine = (MineFragment) tabs.getTabFragmentMap().get(tabs.getViewPager().getCurrentItem());
        mine.requireView().findViewById(com.hihonor.servicecenter.feature_person.R.id.helper_card).performClick();
        Intent start = nextStarted(host.get());
        assertEquals(SupportStartActivity.class.getName(), start.getComponent().getClassName());
        SupportStartActivity startPage = Robolectric.buildActivity(SupportStartActivity.class, start).setup().get();
        Intent homeIntent = nextStarted(startPage);
        assertNotNull("the start page opens the help home page", homeIntent);
        assertEquals(HomeActivity.class.getName(), homeIntent.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        idle();
        return home;
    }

    /** Submits {@code query} in the home page's search box; returns the page it opens. */
    private static Intent searchFromHome(HomeActivity home, String query) {
        Fragment fragment = home.getFragmentManager().findFragmentByTag("search");
        assertTrue(fragment instanceof SearchFragment);
        ViewGroup area = home.findViewById(R.id.ll_search_area);
        assertEquals(fragment.getView(), area.getChildAt(0));
        ((SearchView) area.findViewById(R.id.support_search_bar)).setQuery(query, true);
        Intent search = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        return search;
    }

    private RecordedRequest awaitRequest(String path) throws Exception {
        for (int i = 0; i < 50; i++) {
            while (server.requestCount() > taken) {
                RecordedRequest request = server.takeRequest();
                taken++;
                if (request.getPath().equals(path)) {
                    return request;
                }
            }
            Thread.sleep(100);
            idle();
        }
        throw new AssertionError("no request for " + path);
    }

    private static void write(File data, String path, String text) {
        File file = new File(data, path);
        file.getParentFile().mkdirs();
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Runs the main looper for up to ten seconds while background work answers. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(200);
        }
        return null;
    }
}
