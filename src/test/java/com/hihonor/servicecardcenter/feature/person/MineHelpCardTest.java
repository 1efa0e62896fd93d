package com.hihonor.servicecardcenter.feature.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.hihonor.android.support.SupportSDK;
import com.hihonor.android.support.ui.SupportStartActivity;
import com.hihonor.servicecardcenter.activity.LauncherActivity;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.servicecenter.stub.server.StubServer;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.tencent.mmkv.MMKV;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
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
import unnamed.MineFragment;

/**
 * Help and feedback from the mine tab: the start's config sync stores the support key the client config (stand-in
 * server) holds; the mine tab's help card starts the support SDK with it (its server from the app's support key file)
 * and opens the SDK's start page (SupportStartPageTest follows the pages from there).
 */
@RunWith(RobolectricTestRunner.class)
public class MineHelpCardTest {
    @BeforeClass
    public static void freshContext() {
        // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    @After
    public void forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
        MMKV.mmkvWithID("APP_CONFIG_FILE").removeValueForKey("helper_sdk_app_key");
    }

    @Test
    public void helperCardOpensHelpAndFeedback() throws Exception {
        MMKV.defaultMMKV().encode("agree_status", true);
        File data = Files.createTempDirectory("help").toFile();
        FilesKt.copyRecursively(new File("stubs/server-data"), data, true, (f, e) -> { throw new RuntimeException(e); });
        FilesKt.writeText(new File(data, "sor/v1/clientconfig/list.json"), "{\"code\":\"1\",\"success\":true,\"data\":{\"list\":"
                + "[{\"key\":\"helper_sdk_app_key\",\"value\":\"key1\",\"version\":1}]}}", Charsets.UTF_8);
        try (StubServer server = StubServer.start(data)) {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(RuntimeEnvironment.getApplication(), MineTabPageTest.LAUNCHER);
            ActivityController<? extends Activity> entry = Robolectric.buildActivity(
                    Class.forName(MineTabPageTest.LAUNCHER).asSubclass(Activity.class), launch).setup();
            ActivityController<LauncherActivity> host = Robolectric.buildActivity(LauncherActivity.class, nextStarted(entry.get())).setup();
            LauncherFragmentManager tabs = LauncherFragmentManager.Companion.getInstance();
            for (Map.Entry<Integer, Fragment> tab : tabs.getTabFragmentMap().entrySet()) {
                if (tab.getValue() instanceof MineFragment) tabs.getViewPager().setCurrentItem(tab.getKey(), false);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            MineFragment mine = (MineFragment) tabs.getTabFragmentMap().get(tabs.getViewPager().getCurrentItem());
            mine.requireView().findViewById(R.id.helper_card).performClick();
            Intent help = nextStarted(host.get());
            assertNotNull("the help card starts a page", help);
            assertEquals(SupportStartActivity.class.getName(), help.getComponent().getClassName());
            assertTrue(SupportSDK.alreadyInit());
            host.pause().stop().destroy();
            entry.pause().stop().destroy();
        }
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
