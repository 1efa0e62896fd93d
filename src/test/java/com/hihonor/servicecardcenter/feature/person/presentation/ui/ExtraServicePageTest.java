package com.hihonor.servicecardcenter.feature.person.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CompoundButton;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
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
import com.hihonor.servicecardcenter.activity.LauncherActivity;
import unnamed.RecommendSwitchManager;

/**
 * After the launcher start, the extra-service page, opened by its explicit intent as the system would (nothing in
 * the app starts it): its improvement-plan switch shows the stored state the start loaded; turning it off stores
 * "off" in the switch map and the switches database, and on again stores "on", which the HA switch provider answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtraServicePageTest {
    static final String KEY = "service_center_improve_plan";

    @BeforeClass
    public static void freshContext() {
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    @After
    public void forget() {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
        RecommendSwitchManager.instance.switchState.setValue(null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void improvementPlanSwitchChangesAreStoredAndAnswered() throws Exception {
        MMKV.defaultMMKV().encode("agree_status", true);
        Application app = RuntimeEnvironment.getApplication();
        String launcher = "com.hihonor.servicecardcenter.activity.EmptyActivity";
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, launcher);
        ActivityController<Activity> entry = Robolectric.buildActivity((Class<Activity>) Class.forName(launcher), launch).setup();
        Intent next = null;
        for (int i = 0; i < 25 && next == null; i++) {
            pause();
            next = Shadows.shadowOf(entry.get()).getNextStartedActivity();
        }
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<LauncherActivity> host = Robolectric.buildActivity(LauncherActivity.class, next).setup();
        idle();
        Intent open = new Intent(app, ExtraServiceActivity.class).putExtra("from_tag", "mine").putExtra("from_id", "S10");
        ActivityController<ExtraServiceActivity> page = Robolectric.buildActivity(ExtraServiceActivity.class, open).setup();
        CompoundButton plan = page.get().getImprovementPlanSwitch();
        assertTrue("the switch shows the loaded state", plan.isChecked());

        plan.performClick();
        assertFalse(plan.isChecked());
        for (int i = 0; i < 25 && !"off".equals(stored()); i++) {
            pause();
        }
        assertEquals("off", stored());
        assertEquals("off", RecommendSwitchManager.instance.switchState.getValue().get(KEY));
        assertFalse(haSwitch(app).getBoolean("switch_state"));

        plan.performClick();
        for (int i = 0; i < 25 && !"on".equals(stored()); i++) {
            pause();
        }
        assertEquals("on", stored());
        Bundle answer = haSwitch(app);
        assertEquals(0, answer.getInt("result"));
        assertTrue(answer.getBoolean("switch_state"));
        page.pause().stop().destroy();
        host.pause().stop().destroy();
        entry.pause().stop().destroy();
    }

    private static Bundle haSwitch(Application app) {
        return app.getContentResolver().call("com.hihonor.servicecenter.HASwitchProvider", "getHaSwitch", null, null);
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
