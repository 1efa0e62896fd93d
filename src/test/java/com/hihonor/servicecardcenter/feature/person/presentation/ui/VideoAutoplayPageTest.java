package com.hihonor.servicecardcenter.feature.person.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.hihonor.servicecardcenter.feature.person.databinding.ActivityPersonVideoAutoplaySettingBinding;
import com.hihonor.servicecenter.feature_person.R;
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
import unnamed.RecommendSwitchManager;

/**
 * The settings page's video-autoplay row opens VideoAutoplaySettingActivity, which marks the stored
 * choice ("0" on, "1" WLAN only, "2" off); choosing another row marks it and stores it in the switch
 * map and the switches database.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAutoplayPageTest {
    private static final String KEY = "service_center_video_auto_play";

    @BeforeClass
    public static void resetContext() {
        // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    @After
    public void forget() {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
        RecommendSwitchManager.instance.switchState.setValue(null);
    }

    @Test
    public void autoplayChoiceIsShownAndStored() throws Exception {
        MMKV.defaultMMKV().encode("agree_status", true);
        // The program's start loads the stored switches (autoplay "0", on, by default).
        for (int i = 0; i < 25 && RecommendSwitchManager.instance.switchState.getValue() == null; i++) {
            Thread.sleep(200);
            idle();
        }
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SettingActivity> settings =
                Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup();
        settings.get().findViewById(R.id.ll_video_autoplay).performClick();
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(VideoAutoplaySettingActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<VideoAutoplaySettingActivity> page = Robolectric.buildActivity(VideoAutoplaySettingActivity.class, next).setup();
        idle();
        ActivityPersonVideoAutoplaySettingBinding view = page.get().getDataBinding();
        assertTrue("the stored choice is marked", view.btnTurnOn.isChecked());

        view.listCardWlanOnly.performClick();
        for (int i = 0; i < 25 && !"1".equals(stored()); i++) {
            Thread.sleep(200);
            idle();
        }
        idle();
        assertEquals("1", stored());
        assertEquals("1", RecommendSwitchManager.instance.switchState.getValue().get(KEY));
        assertTrue(view.btnWlanOnly.isChecked());
        assertFalse(view.btnTurnOn.isChecked());
        page.pause().stop().destroy();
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
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
