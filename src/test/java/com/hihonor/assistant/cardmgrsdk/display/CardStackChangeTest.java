package com.hihonor.assistant.cardmgrsdk.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CardAbilityManager;

/**
 * The card-display SDK the program holds (CardAbilityManager builds it from BuildConfig.SERVICE):
 * once it has the app's context and the assistant app is platform-signed, a registered listener is
 * told of the assistant's CARDSTACK_CHANAGED broadcast, but not of one the app sent itself.
 */
@RunWith(RobolectricTestRunner.class)
public class CardStackChangeTest {
    private static final String ACTION = "com.hihonor.assisant.action.CARDSTACK_CHANAGED";
    private static final String PERMISSION = "com.hihonor.assistant.permission.DISPLAY_CARD";

    @Test
    public void stackChangeFromTheAssistantTellsTheListenerOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo assistant = new PackageInfo();
        assistant.packageName = "com.hihonor.assistant";
        assistant.applicationInfo = new ApplicationInfo();
        assistant.applicationInfo.packageName = assistant.packageName;
        // The private flag YoyoCardUtil.isSignedWithPlatformKey tests.
        ApplicationInfo.class.getField("privateFlags").setInt(assistant.applicationInfo, 1 << 20);
        shadowOf(app.getPackageManager()).installPackage(assistant);

        CardAbilityManager manager = CardAbilityManager.LauncherHolder.MANAGER;
        manager.bindContext(app);
        YOYOCardDisplay display = (YOYOCardDisplay) Arrays.stream(manager.cardAbilities)
                .filter(YOYOCardDisplay.class::isInstance).findFirst().get();
        AtomicInteger changes = new AtomicInteger();
        assertTrue(display.registerCardChangeListener(changes::incrementAndGet));

        app.sendBroadcast(new Intent(ACTION).putExtra("origin_source", app.getPackageName()), PERMISSION);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, changes.get());
        app.sendBroadcast(new Intent(ACTION).putExtra("businessId", "b1").putExtra("origin_source", "com.hihonor.assistant"), PERMISSION);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, changes.get());
    }
}
