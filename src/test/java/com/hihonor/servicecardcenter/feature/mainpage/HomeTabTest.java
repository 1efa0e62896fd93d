package com.hihonor.servicecardcenter.feature.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.hihonor.servicecardcenter.activity.LauncherActivity;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import unnamed.LauncherFragmentManager;
import unnamed.RecommendCategoryFragment;

/** The home tab: after consent the tab host puts the page MainPageInitializer's binding builds first, and that page builds its recommendation list. */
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

    @Test
    public void tabHostShowsTheHomePage() {
        MMKV.defaultMMKV().encode("agree_status", true);
        ActivityController<LauncherActivity> host = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), LauncherActivity.class.getName())).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Fragment page = LauncherFragmentManager.Companion.getInstance().getTabFragmentMap().get(0);
        assertEquals("unnamed.MainPageFragment", page.getClass().getName());
        RecommendCategoryFragment home = (RecommendCategoryFragment) page.getChildFragmentManager().findFragmentByTag("RecommendCategoryFragment");
        assertNotNull(home.recyclerView.getAdapter());
        host.pause().stop().destroy();
    }
}
