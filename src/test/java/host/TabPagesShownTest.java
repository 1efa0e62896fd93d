package host;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.hihonor.servicecardcenter.activity.LauncherActivity;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import java.util.Map;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import unnamed.FastServiceFragment;
import unnamed.LauncherFragmentManager;
import unnamed.SmallGameFragment;

/** The fast-service and games tabs: a tap on their tab in the tab host builds each page with its sub-page pager. */
@RunWith(RobolectricTestRunner.class)
public class TabPagesShownTest {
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
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void fastServiceAndGamesTabsShowTheirPages() {
        MMKV.defaultMMKV().encode("agree_status", true);
        ActivityController<LauncherActivity> host = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), LauncherActivity.class.getName())).setup();
        idle();
        LauncherFragmentManager tabs = LauncherFragmentManager.Companion.getInstance();
        int shown = 0;
        for (Map.Entry<Integer, Fragment> tab : tabs.getTabFragmentMap().entrySet()) {
            ViewPager pages;
            ViewGroup subTabs;
            if (tab.getValue() instanceof FastServiceFragment) {
                tabs.getViewPager().setCurrentItem(tab.getKey(), false);
                idle();
                pages = ((FastServiceFragment) tab.getValue()).getMViewPager();
                subTabs = ((FastServiceFragment) tab.getValue()).getMSubTabWidget();
            } else if (tab.getValue() instanceof SmallGameFragment) {
                tabs.getViewPager().setCurrentItem(tab.getKey(), false);
                idle();
                pages = ((SmallGameFragment) tab.getValue()).viewPager;
                subTabs = ((SmallGameFragment) tab.getValue()).subTabWidget;
            } else {
                continue;
            }
            assertTrue(tab.getValue().isResumed());
            assertNotNull("the page's sub-page pager is built", pages);
            assertNotNull("the sub-page pager has its adapter", pages.getAdapter());
            assertTrue(pages.getAdapter().getCount() > 0);
            // The header above the pager: the search row, then the sub-tab titles.
            assertTrue(((ViewGroup) subTabs.getParent()).getChildAt(0).getHeight() > 0 && subTabs.getChildAt(0).getWidth() > 0);
            shown++;
        }
        assertTrue("both tabs were shown", shown == 2);
        host.pause().stop().destroy();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
