package com.hihonor.servicecardcenter.feature.person.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import unnamed.RecommendSwitchManager;
import unnamed.SwitchStates;

/**
 * The settings page's "participate in activities" switch: turning it off stores "off" in the switch map and the
 * switches database, and tells other apps through the WELFARE_SWITCH broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsSwitchTest {
    static final String KEY = "service_center_participate_activity";

    @BeforeClass
    public static void freshContext() {
        // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    @After
    public void forget() {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
        RecommendSwitchManager.instance.switchState.setValue(null);
    }

    @Test
    public void participateSwitchOffIsStoredAndBroadcast() throws Exception {
        MMKV.defaultMMKV().encode("agree_status", true);
        // The switches as the start-up sync leaves them.
        Map<String, String> loaded = new HashMap<>();
        loaded.put(KEY, "on");
        RecommendSwitchManager.instance.switchState.setValue(new SwitchStates(loaded));
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SettingActivity> settings =
                Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup();
        idle();
        CompoundButton participate = settings.get().getDataBinding().participateActivitySwitch;
        assertTrue("the switch shows the loaded state", participate.isChecked());

        participate.performClick();
        assertFalse(participate.isChecked());
        for (int i = 0; i < 25 && !"off".equals(stored()); i++) {
            pause();
        }
        assertEquals("off", stored());
        assertEquals("off", RecommendSwitchManager.instance.switchState.getValue().get(KEY));
        Intent told = null;
        for (int i = 0; i < 25 && told == null; i++, pause()) for (Intent sent : Shadows.shadowOf(app).getBroadcastIntents()) {
            // The start-up sync may tell the loaded state too; the click's broadcast tells the new one.
            if ("com.hihonor.servicecenter.WELFARE_SWITCH".equals(sent.getAction())
                    && !sent.getBooleanExtra("get_welfare_switch_state", true)) told = sent;
        }
        assertNotNull("other apps are told the switch is off", told);
        settings.pause().stop().destroy();
    }

    /** The switches database refuses main-thread reads, so it is read from another thread. */
    private static String stored() throws InterruptedException {
        AtomicReference<String> value = new AtomicReference<>();
        Thread reader = new Thread(() -> value.set(RecommendSwitchManager.instance.readSetting(KEY)));
        reader.start();
        reader.join();
        return value.get();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void pause() throws InterruptedException {
        Thread.sleep(200);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
