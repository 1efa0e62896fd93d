package com.hihonor.servicecardcenter.feature.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.hihonor.servicecardcenter.activity.LauncherActivity;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.servicecenter.stub.server.StubServer;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.tencent.mmkv.MMKV;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import unnamed.FastServiceEntity;
import unnamed.FastServiceManager;
import unnamed.HomeLoadMoreFooterAdapter;
import unnamed.LauncherFragmentManager;
import unnamed.RecentFastServiceManager;
import unnamed.RecommendCategoryFragment;
import unnamed.RecommendCategoryRepositoryImpl;

/**
 * The home tab: after consent the tab host puts the page MainPageInitializer's binding builds first, and that page builds its
 * recommendation list; online, its kingkong floor (the row KingKongFloorInitializer's module binds) shows the entries the
 * stand-in server answers on cos-app/v1/resource/queryResourceByBizCode, and a tap on one opens its link.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @BeforeClass
    public static void freshContext() {
        // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    /** The stored agreement outlives the test in this JVM; later classes (ProgramStart.start) expect none. */
    @After
    public void forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
    }

    /** Consent stored, the network up, and a data folder holding the stand-in server's usual answers and five kingkong entries. */
    private static File agreedAndOnline() throws Exception {
        MMKV.defaultMMKV().encode("agree_status", true);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        File data = Files.createTempDirectory("homekk").toFile();
        FilesKt.copyRecursively(new File("stubs/server-data"), data, true, (f, e) -> { throw new RuntimeException(e); });
        StringBuilder entries = new StringBuilder();
        for (int i = 1; i <= 5; i++) {
            entries.append(i > 1 ? "," : "").append("{\"baseInfo\":{\"relativeId\":\"K").append(i)
                    .append("\"},\"launchInfo\":{\"positionInfo\":{\"expectIndex\":").append(i)
                    .append("}},\"iconInfo\":{\"presentInfo\":{\"serviceName\":\"Entry ").append(i)
                    .append("\"}},\"linkInfo\":{\"linkList\":[{\"linkType\":2,\"nativeParam\":{\"deepLink\":")
                    .append("\"servicecardcenter://com.hihonor.servicecenter/kkPage?pageType=2&pageId=P").append(i).append("\"}}]}}");
        }
        File answer = new File(data, "cos-app/v1/resource/queryResourceByBizCode.json");
        answer.getParentFile().mkdirs();
        FilesKt.writeText(answer, "{\"code\":\"1\",\"success\":true,\"data\":{\"resources\":[" + entries + "]}}", kotlin.text.Charsets.UTF_8);
        return data;
    }

    /**
     * Eight shelf categories make two pages of four (HomePageUtil.homeLoadNum): the first page's shelves come with the
     * category list; the load-more footer, shown while a page is left, asks for the second (sms/v1/uniformShelf/serviceList
     * with the next four codes), whose shelves join the list, and then shows that no more are left.
     */
    @Test
    public void moreCategoriesThanAPageLoadTheNextPage() throws Exception {
        File data = agreedAndOnline();
        StringBuilder categories = new StringBuilder();
        StringBuilder services = new StringBuilder();
        for (int i = 1; i <= 8; i++) {
            categories.append(i > 1 ? "," : "").append("{\"categoryCode\":\"C").append(i).append("\",\"categoryName\":\"Shelf ")
                    .append(i).append("\",\"resourceType\":\"1\",\"layoutInfo\":{\"layoutType\":\"7\"},\"linkList\":[]}");
            services.append(i > 1 ? "," : "").append("{\"baseInfo\":{\"relativeId\":\"S").append(i)
                    .append("\"},\"launchInfo\":{\"extBizInfo\":{\"categoryCode\":\"C").append(i)
                    .append("\"}},\"iconInfo\":{\"presentInfo\":{\"serviceName\":\"Service ").append(i).append("\"}}}");
        }
        File shelf = new File(data, "sms/v1/uniformShelf");
        shelf.mkdirs();
        FilesKt.writeText(new File(shelf, "categoryList.json"), "{\"code\":\"1\",\"success\":true,\"data\":{\"categoryList\":["
                + categories + "]}}", kotlin.text.Charsets.UTF_8);
        FilesKt.writeText(new File(shelf, "serviceList.json"), "{\"code\":\"1\",\"success\":true,\"data\":{\"serviceList\":["
                + services + "]}}", kotlin.text.Charsets.UTF_8);
        try (StubServer server = StubServer.start(data)) {
            ActivityController<LauncherActivity> host = Robolectric.buildActivity(LauncherActivity.class,
                    new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), LauncherActivity.class.getName())).setup();
            Fragment page = LauncherFragmentManager.Companion.getInstance().getTabFragmentMap().get(0);
            RecommendCategoryFragment home = (RecommendCategoryFragment) page.getChildFragmentManager().findFragmentByTag("RecommendCategoryFragment");
            for (int i = 0; i < 50 && home.getIconServiceAdapter().getFooterState() != HomeLoadMoreFooterAdapter.STATE_NO_MORE; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                Thread.sleep(100);
            }
            assertEquals(8, home.getShelfAdapter().getItemCount());
            assertEquals(3, home.getViewModel().getCurrentPageId());
            host.pause().stop().destroy();
        }
    }

    @Test
    public void tabHostShowsTheHomePage() throws Exception {
        File data = agreedAndOnline();
        try (StubServer server = StubServer.start(data)) {
            ActivityController<LauncherActivity> host = Robolectric.buildActivity(LauncherActivity.class,
                    new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), LauncherActivity.class.getName())).setup();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Fragment page = LauncherFragmentManager.Companion.getInstance().getTabFragmentMap().get(0);
            assertEquals("unnamed.MainPageFragment", page.getClass().getName());
            RecommendCategoryFragment home = (RecommendCategoryFragment) page.getChildFragmentManager().findFragmentByTag("RecommendCategoryFragment");
            assertNotNull(home.recyclerView.getAdapter());
            RecyclerView row = null;
            for (int i = 0; i < 50 && (row == null || row.getChildCount() < 5); i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                Thread.sleep(100);
                row = home.recyclerView.findViewById(R.id.rv_kingkong_enter);
            }
            assertNotNull(row);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < row.getChildCount(); i++) {
                names.add(((TextView) row.getChildAt(i).findViewById(R.id.kk_servicename)).getText().toString());
            }
            assertEquals(List.of("Entry 1", "Entry 2", "Entry 3", "Entry 4", "Entry 5"), names);
            row.getChildAt(1).performClick();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("servicecardcenter://com.hihonor.servicecenter/kkPage?pageType=2&pageId=P2", next.getDataString());
            host.pause().stop().destroy();
        }
    }

    /**
     * The shelves a load shows are stored in RecommendCategoryDatabase (homeRecommend.db); a later start with the network
     * off, the server gone, shows them, and the kingkong row, from there.
     */
    @Test
    public void laterStartOfflineShowsTheStoredShelves() throws Exception {
        File data = agreedAndOnline();
        File shelf = new File(data, "sms/v1/uniformShelf");
        shelf.mkdirs();
        FilesKt.writeText(new File(shelf, "categoryList.json"), "{\"code\":\"1\",\"success\":true,\"data\":{\"categoryList\":[{\"categoryCode\":"
                + "\"C1\",\"categoryName\":\"Shelf 1\",\"resourceType\":\"1\",\"layoutInfo\":{\"layoutType\":\"7\"},\"linkList\":[]}]}}", kotlin.text.Charsets.UTF_8);
        FilesKt.writeText(new File(shelf, "serviceList.json"), "{\"code\":\"1\",\"success\":true,\"data\":{\"serviceList\":[{\"baseInfo\":"
                + "{\"relativeId\":\"S1\"},\"launchInfo\":{\"extBizInfo\":{\"categoryCode\":\"C1\"}},\"iconInfo\":{\"presentInfo\":"
                + "{\"serviceName\":\"Service 1\"}}}]}}", kotlin.text.Charsets.UTF_8);
        try (StubServer server = StubServer.start(data)) {
            awaitHome(1, 5).pause().stop().destroy();
        }
        List<HomeShelfModel> stored = (List<HomeShelfModel>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new RecommendCategoryRepositoryImpl().getRecommendDao().loadShelfModels(cont));
        assertEquals("C1", stored.get(0).getCategoryCode());
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        awaitHome(1, 5).pause().stop().destroy();
        // The app's context, and with it the database file, outlives the test in this JVM.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new RecommendCategoryRepositoryImpl().getRecommendDao().clearShelfModels(cont));
    }

    /** A tap on a shelf's service opens the link the server gives it (its first link, an H5 page). */
    @Test
    public void shelfServiceTapOpensItsLink() throws Exception {
        // Shelves an earlier test stored (the database outlives a test in this JVM) would show first.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new RecommendCategoryRepositoryImpl().getRecommendDao().clearShelfModels(cont));
        File data = agreedAndOnline();
        File shelf = new File(data, "sms/v1/uniformShelf");
        shelf.mkdirs();
        FilesKt.writeText(new File(shelf, "categoryList.json"), "{\"code\":\"1\",\"success\":true,\"data\":{\"categoryList\":[{\"categoryCode\":"
                + "\"C1\",\"categoryName\":\"Shelf 1\",\"resourceType\":\"1\",\"layoutInfo\":{\"layoutType\":\"7\"},\"linkList\":[]}]}}", kotlin.text.Charsets.UTF_8);
        // A phone shows a list-layout shelf (7) from three services on.
        StringBuilder services = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            services.append(i > 1 ? "," : "").append("{\"baseInfo\":{\"relativeId\":\"S").append(i)
                    .append("\"},\"launchInfo\":{\"extBizInfo\":{\"categoryCode\":\"C1\"}},\"iconInfo\":{\"iconBaseInfo\":{\"serviceId\":\"S")
                    .append(i).append("\"},\"presentInfo\":{\"serviceName\":\"Service ").append(i).append("\"}},\"linkInfo\":{\"linkList\":")
                    .append("[{\"linkType\":1,\"h5Param\":{\"deepLink\":\"https://example.com/s").append(i).append("\"}}]}}");
        }
        FilesKt.writeText(new File(shelf, "serviceList.json"), "{\"code\":\"1\",\"success\":true,\"data\":{\"serviceList\":["
                + services + "]}}", kotlin.text.Charsets.UTF_8);
        // A service shows only while something on the device takes its link: a browser here.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Page");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        // The launcher side (HiBoard) answers that its agreement is not given, so recent services are kept here.
        HiBoardNotAgreed hiBoard = new HiBoardNotAgreed();
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.hihonor.hiboard.provider.getFastAppInfo";
        hiBoard.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(info.authority, hiBoard);
        try (StubServer server = StubServer.start(data)) {
            ActivityController<LauncherActivity> host = awaitHome(1, 5);
            Fragment page = LauncherFragmentManager.Companion.getInstance().getTabFragmentMap().get(0);
            RecommendCategoryFragment home = (RecommendCategoryFragment) page.getChildFragmentManager().findFragmentByTag("RecommendCategoryFragment");
            ArrayList<View> named = new ArrayList<>();
            for (int i = 0; i < 50 && named.isEmpty(); i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                home.recyclerView.findViewsWithText(named, "Service 2", View.FIND_VIEWS_WITH_TEXT);
            }
            View item = named.get(0);
            while (!item.hasOnClickListeners()) {
                item = (View) item.getParent();
            }
            item.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("https://example.com/s2", next.getDataString());
            // The tapped service is kept as recently used; removed again, as later classes expect none.
            FastServiceEntity kept = awaitRecent("S2", true);
            RecentFastServiceManager.INSTANCE.getMRecentService().deleteRecentFastApp(kept);
            awaitRecent("S2", false);
            host.pause().stop().destroy();
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new RecommendCategoryRepositoryImpl().getRecommendDao().clearShelfModels(cont));
    }

    private static class HiBoardNotAgreed extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle answer = new Bundle();
            answer.putString("resultCode", "10001");
            return "hiboard_state".equals(method) ? answer : null;
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Waits until the recently used services hold (or no longer hold) the given one; returns it if held. */
    @SuppressWarnings("unchecked")
    private static FastServiceEntity awaitRecent(String serviceId, boolean held) throws Exception {
        FastServiceEntity found = null;
        for (int i = 0; i < 50; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            List<FastServiceEntity> recents = (List<FastServiceEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> FastServiceManager.INSTANCE.queryRecentServices(cont));
            found = recents.stream().filter(e -> serviceId.equals(e.serviceId())).findFirst().orElse(null);
            if ((found != null) == held) {
                break;
            }
        }
        assertEquals(held, found != null);
        return found;
    }

    /** Starts the tab host and waits until its home page shows the given numbers of shelves and kingkong entries. */
    private static ActivityController<LauncherActivity> awaitHome(int shelves, int entries) throws Exception {
        ActivityController<LauncherActivity> host = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), LauncherActivity.class.getName())).setup();
        Fragment page = LauncherFragmentManager.Companion.getInstance().getTabFragmentMap().get(0);
        RecommendCategoryFragment home = (RecommendCategoryFragment) page.getChildFragmentManager().findFragmentByTag("RecommendCategoryFragment");
        RecyclerView row = null;
        for (int i = 0; i < 50 && (home.getShelfAdapter().getItemCount() < shelves || row == null || row.getChildCount() < entries); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
            row = home.recyclerView.findViewById(R.id.rv_kingkong_enter);
        }
        assertEquals(shelves, home.getShelfAdapter().getItemCount());
        assertEquals(entries, row.getChildCount());
        return host;
    }
}
