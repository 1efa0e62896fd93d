package com.hihonor.servicecardcenter.feature.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.util.Collections;
import java.util.List;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService;
import unnamed.ActionInfo;
import unnamed.FastServiceEntity;
import androidx.recyclerview.widget.RecyclerView;
import com.hihonor.servicecardcenter.feature.mainpage.presentation.dispatch.HomePageRecentServiceListDispatchPresenter;
import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.HomeRecentMoreServicesActivity;
import com.hihonor.servicecenter.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import com.tencent.mmkv.MMKV;
import unnamed.CrashHandler;
import unnamed.HomeRecentServicesAdapter;
import unnamed.LoadState;

/** The home tab's recent-services "more" page, as the /recentService link and the recent floor open it. */
@RunWith(RobolectricTestRunner.class)
public class RecentMorePageTest {
    private Throwable mainThreadCrash;

    @Before
    public void recordMainThreadCrashes() {
        Thread main = Looper.getMainLooper().getThread();
        CrashHandler.defaultHandler = (thread, e) -> {
            if (thread == main) {
                mainThreadCrash = e;
            }
        };
    }

    @Test
    public void recentServiceLinkMatchesOnlyItsPath() {
        HomePageRecentServiceListDispatchPresenter presenter = new HomePageRecentServiceListDispatchPresenter();
        assertTrue(presenter.match(new Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://host/recentService?channel=widget"))));
        assertFalse(presenter.match(new Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://host/subject_detail"))));
        assertFalse(presenter.match(null));
    }

    /** The stored agreement outlives the test in this JVM; later classes expect none. */
    @After
    public void forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
    }

    /** With the agreement stored, the link servicecardcenter://…/recentService (the widget title, the recent floor's "more") opens the page through the dispatch presenter. */
    @Test
    public void recentServiceLinkOpensThePage() throws Exception {
        MMKV.defaultMMKV().encode("agree_status", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/recentService?channel=widget"))
                .setClassName(RuntimeEnvironment.getApplication(), "com.hihonor.servicecardcenter.activity.EmptyActivity");
        @SuppressWarnings("unchecked")
        Class<Activity> entry = (Class<Activity>) Class.forName(link.getComponent().getClassName());
        Activity launcher = Robolectric.buildActivity(entry, link).setup().get();
        Intent started = null;
        for (int i = 0; i < 25 && started == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            started = Shadows.shadowOf(launcher).getNextStartedActivity();
        }
        assertEquals(HomeRecentMoreServicesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("widget", started.getStringExtra(HomeRecentMoreServicesActivity.EXTRA_CHANNEL));
        Activity page = Robolectric.buildActivity(HomeRecentMoreServicesActivity.class, started).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(mainThreadCrash);
        assertFalse(page.isFinishing());
        RecyclerView list = page.findViewById(R.id.rv_more_services);
        assertTrue(list.getAdapter() instanceof HomeRecentServicesAdapter);
    }

    /** A recent fast service in the list binds its name and opens on a tap without a crash. */
    @Test
    public void listedServiceBindsAndOpens() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeRecentMoreServicesActivity.class).putExtra(HomeRecentMoreServicesActivity.EXTRA_TITLE, "Recent");
        HomeRecentMoreServicesActivity page = Robolectric.buildActivity(HomeRecentMoreServicesActivity.class, intent).setup().get();
        // the page's own first load (no server here) ends before the test's list goes in, else its empty list replaces it
        for (int i = 0; i < 200 && page.getMoreServicesViewModel().uiState.getValue().loadingState == LoadState.Refreshing.INSTANCE; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        FastServiceEntity entity = new FastServiceEntity() {
            public String serviceId() { return "s1"; }
            public String serviceName() { return "Bus times"; }
            public String brandName() { return "City"; }
            public String picIconSmallUrl() { return null; }
            public String cornerMarkUrl() { return null; }
            public String categoryId() { return "c1"; }
            public String clickSource() { return null; }
            public String clickTime() { return "1"; }
            public List<ActionInfo> actionlist() { return null; }
        };
        HomeRecentServicesAdapter adapter = page.getAdapter();
        adapter.setServices(Collections.singletonList(new HomeRecentService("s1", "2", entity, null, null)));
        adapter.notifyDataSetChanged();
        RecyclerView list = page.findViewById(R.id.rv_more_services);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Bus times", ((TextView) row.findViewById(R.id.tv_service_name)).getText().toString());
        row.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(mainThreadCrash);
        assertTrue(row.performLongClick());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(mainThreadCrash);
    }
}
