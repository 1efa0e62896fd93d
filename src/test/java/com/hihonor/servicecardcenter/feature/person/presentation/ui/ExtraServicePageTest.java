package com.hihonor.servicecardcenter.feature.person.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * The extra-service page, opened by its explicit intent as the system would (nothing in the app starts it):
 * turning its improvement-plan switch off stores "off" in the switch map and the switches database.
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
    public void improvementPlanSwitchOffIsStored() throws Exception {
        MMKV.defaultMMKV().encode("agree_status", true);
        Map<String, String> loaded = new HashMap<>();
        loaded.put(KEY, "on");
        RecommendSwitchManager.instance.switchState.setValue(new SwitchStates(loaded));
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, ExtraServiceActivity.class).putExtra("from_tag", "mine").putExtra("from_id", "S10");
        ActivityController<ExtraServiceActivity> page = Robolectric.buildActivity(ExtraServiceActivity.class, open).setup();
        // The page's exposure (on pause) starts the tracker, whose switches manager seeds the switches table
        // ("on" by default) from what it reads; the user toggles after that.
        page.pause().resume();
        for (int i = 0; i < 25 && stored() == null; i++) {
            pause();
        }
        pause();
        CompoundButton plan = page.get().getImprovementPlanSwitch();
        assertTrue("the switch shows the loaded state", plan.isChecked());

        plan.performClick();
        assertFalse(plan.isChecked());
        for (int i = 0; i < 25 && !"off".equals(stored()); i++) {
            pause();
        }
        assertEquals("off", stored());
        assertEquals("off", RecommendSwitchManager.instance.switchState.getValue().get(KEY));
        page.pause().stop().destroy();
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
