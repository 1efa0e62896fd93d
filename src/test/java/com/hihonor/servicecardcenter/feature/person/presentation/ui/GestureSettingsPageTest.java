package com.hihonor.servicecardcenter.feature.person.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CompoundButton;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The settings page's gesture row opens GestureSettingsActivity, whose switch shows the global
 * setting service_center_switch_value ("2" on, "3" off, anything else off) and writes it back when
 * turned.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureSettingsPageTest {
    private static final String KEY = "service_center_switch_value";

    @BeforeClass
    public static void resetContext() {
        // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    @Test
    public void gestureSwitchShowsAndWritesTheGlobalSetting() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Global.putInt(app.getContentResolver(), KEY, 2);
        ActivityController<SettingActivity> settings =
                Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup();
        settings.get().findViewById(R.id.ll_gesture).performClick();
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(GestureSettingsActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<GestureSettingsActivity> page = Robolectric.buildActivity(GestureSettingsActivity.class, next).setup();
        idle();
        CompoundButton gesture = page.get().getBinding().gestureSwitch;
        assertTrue("the stored value 2 shows the switch on", gesture.isChecked());

        gesture.performClick();
        idle();
        assertFalse(gesture.isChecked());
        assertEquals(3, Settings.Global.getInt(app.getContentResolver(), KEY, 0));
        gesture.performClick();
        idle();
        assertEquals(2, Settings.Global.getInt(app.getContentResolver(), KEY, 0));
        page.pause().stop().destroy();
        settings.pause().stop().destroy();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
