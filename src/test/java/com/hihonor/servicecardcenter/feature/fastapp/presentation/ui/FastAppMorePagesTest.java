package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ActivityFastAppMoreListBinding;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.hihonor.servicecenter.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.introduce.IntroduceDialogActivity;
import host.LinkedPages;
import com.hihonor.servicecenter.stub.server.StubServer;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import unnamed.CrashHandler;
import unnamed.FastAppMenuManager;
import unnamed.FastAppRepository;
import unnamed.FastServiceEntity;
import unnamed.MainMenuManager;
import unnamed.NetworkStateManager;
import unnamed.PageInfo2;
import unnamed.ShelfCategoryViewHolder;
import unnamed.ShelfJumpUtils;

/** The fast-service tab's "more" pages as the tab's shelf code opens them. */
@RunWith(RobolectricTestRunner.class)
public class FastAppMorePagesTest {

    /** What the app's crash handler hands on from the main thread (on a device: the app dies). */
    private Throwable mainThreadCrash;

    /** Plays the device's part too: with a network, the registered callback's onAvailable comes right after start. */
    @Before
    public void recordMainThreadCrashes() {
        NetworkStateManager.INSTANCE.refreshAvailability();
        Thread main = Looper.getMainLooper().getThread();
        CrashHandler.defaultHandler = (thread, e) -> {
            if (thread == main) {
                mainThreadCrash = e;
            }
        };
    }

    /** A shelf's "more" (from the tab's activity) opens the category's more-list page, titled with the category name. */
    @Test
    public void shelfMoreOpensMoreList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FastAppMenuManager.Companion.getInstance().startRecordPage(host, "c7", "Travel", "exp1", 1, Collections.emptyList());
        Activity page = open(Shadows.shadowOf(host).getNextStartedActivity(), FastAppMoreListActivity.class);
        View root = ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        ActivityFastAppMoreListBinding binding = DataBindingUtil.getBinding(root);
        assertEquals("Travel", binding.tvCategoryName.getText().toString());
    }

    /** The more-list asks the category's services (sms/v1/uniformShelf/moreServiceList, HOME_SHELF) and lists those whose link opens. */
    @Test
    public void moreListShowsServerServices() throws Exception {
        String link = ",\"linkInfo\":{\"linkList\":[{\"linkType\":1,\"h5Param\":{\"deepLink\":\"servicecardcenter://com.hihonor.servicecenter/main\"}}]}";
        String list = "{\"code\":\"1\",\"success\":true,\"data\":{\"serviceList\":[" + service("s1") + link
                + "}," + service("s2") + "}]}}";
        LinkedPages pages = new LinkedPages();
        pages.online();
        try (StubServer server = LinkedPages.serve(temp, new Pair[] {new Pair<>("sms/v1/uniformShelf/moreServiceList.json", list)}, false)) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            FastAppMenuManager.Companion.getInstance().startRecordPage(host, "c7", "Travel", "exp1", 1, Collections.emptyList());
            FastAppMoreListActivity page = (FastAppMoreListActivity) open(Shadows.shadowOf(host).getNextStartedActivity(), FastAppMoreListActivity.class);
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < 40 && ids.isEmpty(); i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                Thread.sleep(150);
                for (FeaturedService service : page.getAdapter().getServices()) {
                    ids.add(service.getServiceId());
                }
            }
            assertEquals(Collections.singletonList("s1"), ids);
            List<String> bodies = new ArrayList<>();
            for (int n = server.requestCount(); n > 0; n--) {
                bodies.add(server.takeRequest().getBody().readUtf8());
            }
            assertTrue(bodies.toString(), bodies.stream().anyMatch(b -> b.contains("\"HOME_SHELF\"") && b.contains("\"c7\"")));
        } finally {
            pages.close();
        }
    }

    /** At a phone's size (1080 x 2340), the record page's list and its four rows of served services take room on screen. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void recordPageRowsTakeRoom() throws Exception {
        String list = linkedServices("s1", "s2", "s3", "s4");
        LinkedPages pages = new LinkedPages();
        pages.online();
        try (StubServer server = LinkedPages.serve(temp, new Pair[] {new Pair<>("sms/v1/uniformShelf/moreServiceList.json", list)}, false)) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            FastAppMenuManager.Companion.getInstance().startRecordPage(host, "c7", "Travel", "exp1", 1, Collections.emptyList());
            Activity page = open(Shadows.shadowOf(host).getNextStartedActivity(), FastAppMoreListActivity.class);
            ViewGroup rows = page.findViewById(R.id.rv_fast_app_more);
            pages.await(() -> rows.getChildCount() == 4);
            assertTrue(rows.getWidth() + " x " + rows.getHeight(), rows.getWidth() > 0 && rows.getHeight() > 0);
            assertEquals(4, rows.getChildCount());
            for (int i = 0; i < 4; i++) {
                View row = rows.getChildAt(i);
                assertTrue(row.getWidth() + " x " + row.getHeight(), row.getWidth() > 0 && row.getHeight() > 0 && row.isShown());
            }
        } finally {
            pages.close();
        }
    }

    /**
     * At 1080 x 2340, a served service without an icon shows the placeholder its configurer asks for; a long
     * press on its row offers "Add to recent services", which adds it to my services and, the first time,
     * opens the introduction.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void longPressAddsServiceWithoutIconToMyServices() throws Exception {
        String list = linkedServices("s1");
        LinkedPages pages = new LinkedPages();
        pages.online();
        try (StubServer server = LinkedPages.serve(temp, new Pair[] {new Pair<>("sms/v1/uniformShelf/moreServiceList.json", list),
                new Pair<>("uic/v1/fastService/list.json", "{\"code\":\"1\",\"data\":{}}")}, false)) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            FastAppMenuManager.Companion.getInstance().startRecordPage(host, "c7", "Travel", "exp1", 1, Collections.emptyList());
            Activity page = open(Shadows.shadowOf(host).getNextStartedActivity(), FastAppMoreListActivity.class);
            ViewGroup rows = page.findViewById(R.id.rv_fast_app_more);
            pages.await(() -> rows.getChildCount() == 1);
            View row = rows.getChildAt(0);
            ImageView icon = row.findViewById(R.id.iv_service_icon);
            assertNotNull(icon.getDrawable());
            assertTrue(icon.getWidth() + " x " + icon.getHeight(), icon.getWidth() > 0 && icon.getHeight() > 0 && icon.isShown());

            assertTrue(row.performLongClick());
            pages.await(() -> MainMenuManager.menuLayout != null && MainMenuManager.menuLayout.isShown());
            assertNull(mainThreadCrash);
            ListView menu = MainMenuManager.menuLayout.getMenuView().getListView();
            int add = -1;
            for (int i = 0; i < menu.getChildCount(); i++) {
                TextView title = menu.getChildAt(i).findViewById(R.id.text);
                if (title.isShown() && "Add to recent services".equals(title.getText().toString())) {
                    add = i;
                }
            }
            assertTrue("no \"Add to recent services\" in the menu", add >= 0);
            menu.performItemClick(menu.getChildAt(add), add, add);
            Intent started = pages.awaitStarted(page);
            assertEquals(IntroduceDialogActivity.class.getName(), started.getComponent().getClassName());
            List<? extends FastServiceEntity> mine = BuildersKt.<List<? extends FastServiceEntity>>runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FastAppRepository.INSTANCE.getCustomServices(continuation));
            assertEquals(1, mine.size());
            assertEquals("s1", mine.get(0).serviceId());
        } finally {
            MainMenuManager.getInstance().hideMenu();
            pages.close();
        }
    }

    /** The recent header's "more" opens the recently used services page. */
    @Test
    public void recentMoreOpensRecentPage() {
        Category category = new Category("recent", "Recent", null, null, null, null, null, null, null);
        ShelfJumpUtils.INSTANCE.jumpMoreServices(RuntimeEnvironment.getApplication(),
                new ShelfCategoryMoreServicesJumpParams("sp1", "fast", category, "fast", "recent", null, null, null, null, null, null));
        Activity page = open(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), RecentMoreServicesActivity.class);
        assertEquals("最近爱用", ((TextView) page.findViewById(R.id.tv_category_name)).getText().toString());
    }

    /** A category row's "more" opens the rank list for ranking rows and the material list for material groups. */
    @Test
    public void categoryMoreOpensPageOfItsLayout() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShelfCategoryViewHolder holder = ShelfCategoryViewHolder.factory.create(new FrameLayout(host), null, null);
        PageInfo2 pageInfo = new PageInfo2("S07", "featured_icon_service_page", "FAST_SERVICE_SHELF", null, null, null, null, null, 248);
        holder.bind(new ShelfCategoryServicesFitModel(category("3"), null, null, null, null, null), pageInfo);
        holder.subTitle.getMoreBtn().performClick();
        open(Shadows.shadowOf(host).getNextStartedActivity(), FastServiceRankMoreActivity.class);
        holder.bind(new ShelfCategoryServicesFitModel(category("8"), null, null, null, null, null), pageInfo);
        holder.subTitle.getMoreBtn().performClick();
        open(Shadows.shadowOf(host).getNextStartedActivity(), FastServiceMaterialMoreActivity.class);
    }

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** Any other layout's "more" opens the default list, which shows the category's services from the server. */
    @Test
    public void categoryMoreOpensDefaultListFromServer() throws Exception {
        String list = "{\"code\":\"1\",\"success\":true,\"data\":{\"serviceList\":[{\"baseInfo\":{\"resourceType\":\"1\",\"serviceUid\":\"s1\"}}]}}";
        LinkedPages pages = new LinkedPages();
        pages.online();
        try (StubServer server = LinkedPages.serve(temp, new Pair[] {new Pair<>("sms/v1/uniformShelf/moreServiceList.json", list)}, true)) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            ShelfCategoryViewHolder holder = ShelfCategoryViewHolder.factory.create(new FrameLayout(host), null, null);
            holder.bind(new ShelfCategoryServicesFitModel(category("6"), null, null, null, null, null),
                    new PageInfo2("S07", "featured_icon_service_page", "FAST_SERVICE_SHELF", null, null, null, null, null, 248));
            holder.subTitle.getMoreBtn().performClick();
            FastServiceDefaultMoreActivity page = (FastServiceDefaultMoreActivity) open(Shadows.shadowOf(host).getNextStartedActivity(), FastServiceDefaultMoreActivity.class);
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < 40 && ids.isEmpty(); i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                Thread.sleep(150);
                for (Object model : page.getProxyAdapter().getCurrentList()) {
                    ids.add(((UniformModel) model).getBaseInfo().getServiceUid());
                }
            }
            assertEquals(Collections.singletonList("s1"), ids);
        } finally {
            pages.close();
        }
    }

    /** An icon service as the server sends it, without its closing brace. */
    private static String service(String id) {
        return "{\"baseInfo\":{\"resourceType\":\"icon_service\"},\"iconInfo\":{\"iconBaseInfo\":{\"serviceId\":\"" + id + "\"}}";
    }

    /** The more-list answer with an icon service for each id, each with a link that opens. */
    private static String linkedServices(String... ids) {
        String link = ",\"linkInfo\":{\"linkList\":[{\"linkType\":1,\"h5Param\":{\"deepLink\":\"servicecardcenter://com.hihonor.servicecenter/main\"}}]}}";
        List<String> services = new ArrayList<>();
        for (String id : ids) {
            services.add(service(id) + link);
        }
        return "{\"code\":\"1\",\"success\":true,\"data\":{\"serviceList\":[" + String.join(",", services) + "]}}";
    }

    private static Category category(String layoutType) throws Exception {
        return MoshiUtils.INSTANCE.getMoshiBuild().adapter(Category.class).fromJson("{\"categoryCode\":\"c" + layoutType
                + "\",\"categoryName\":\"Row\",\"resourceType\":\"1\",\"layoutInfo\":{\"layoutType\":\"" + layoutType + "\"}}");
    }

    private Activity open(Intent started, Class<? extends Activity> expected) {
        assertEquals(expected.getName(), started.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(expected, started).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(mainThreadCrash);
        assertFalse(page.isFinishing());
        return page;
    }
}
