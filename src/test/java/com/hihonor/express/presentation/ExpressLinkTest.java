package com.hihonor.express.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import com.hihonor.servicecore.liveeventbus.LiveEventBus;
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

/** The express link as a card sends it: the manifest routes it to the express entry, whose main presenter runs the sign-in rule, then opens the parcel list. */
@RunWith(RobolectricTestRunner.class)
public class ExpressLinkTest {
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
    public void mainLinkSignsInThenOpensTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.defaultMMKV().encode("agree_status", true);
        PackageInfo account = new PackageInfo();
        account.packageName = "com.hihonor.id";
        Shadows.shadowOf(app.getPackageManager()).installPackage(account);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("express://com.hihonor.servicecenter/main")).setPackage(app.getPackageName());
        String entry = app.getPackageManager().resolveActivity(link, 0).activityInfo.name;
        ActivityController<? extends Activity> entryController = Robolectric.buildActivity(Class.forName(entry).asSubclass(Activity.class), link.setClassName(app, entry)).setup();
        Activity empty = entryController.get();
        assertEquals("com.hihonor.express.presentation.ui.activity.AccountBridgeActivity", nextStarted(empty).getComponent().getClassName());
        // Signed out, the rule waits for the bridge's answer; the bridge posts this once the account app has signed the user in.
        LiveEventBus.INSTANCE.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String.class).post("Login Succeed");
        Intent list = nextStarted(empty);
        assertEquals("com.hihonor.express.presentation.ui.activity.ExpressListActivity", list.getComponent().getClassName());
        ActivityController<? extends Activity> pageController = Robolectric.buildActivity(Class.forName(list.getComponent().getClassName()).asSubclass(Activity.class), list).setup();
        assertNotNull(pageController.get().findViewById(com.hihonor.servicecenter.R.id.rv_express_list));
        pageController.pause().stop().destroy();
        entryController.pause().stop().destroy();
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = Shadows.shadowOf(activity).getNextStartedActivity();
            Thread.sleep(100);
        }
        return next;
    }
}
