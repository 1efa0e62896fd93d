package com.hihonor.servicecardcenter.feature.person.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import androidx.fragment.app.Fragment;
import com.hihonor.servicecardcenter.activity.LauncherActivity;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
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
import org.robolectric.annotation.Config;
import unnamed.LauncherFragmentManager;
import unnamed.MineFragment;
import unnamed.RecommendSwitchManager;

/**
 * From the launcher start, mine tab, settings: the "participate in activities" switch shows the stored state the
 * program's start loaded (on), as the welfare-switch provider answers; turning it off stores "off" in the switch map
 * and the switches database, tells other apps through the WELFARE_SWITCH broadcast, and the provider answers off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class SettingsSwitchTest {
    static final String KEY = "service_center_participate_activity";
    static final String LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity";
    static final String WELFARE = "get_welfare_switch_state";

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

    @SuppressWarnings("unchecked")
    @Test
    public void participateSwitchShowsTheStoredStateAndItsChangeIsStoredAndAnswered() throws Exception {
        MMKV.defaultMMKV().encode("agree_status", true);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, LAUNCHER);
        ActivityController<Activity> entry = Robolectric.buildActivity((Class<Activity>) Class.forName(LAUNCHER), launch).setup();
        Intent next = null;
        for (int i = 0; i < 25 && next == null; i++) {
            pause();
            next = Shadows.shadowOf(entry.get()).getNextStartedActivity();
        }
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<LauncherActivity> host = Robolectric.buildActivity(LauncherActivity.class, next).setup();
        idle();
        LauncherFragmentManager tabs = LauncherFragmentManager.Companion.getInstance();
        MineFragment mine = null;
        int mineTab = -1;
        for (Map.Entry<Integer, Fragment> tab : tabs.getTabFragmentMap().entrySet()) {
            if (tab.getValue() instanceof MineFragment) {
                mine = (MineFragment) tab.getValue();
                mineTab = tab.getKey();
            }
        }
        tabs.getViewPager().setCurrentItem(mineTab, false);
        idle();
        mine.requireView().findViewById(R.id.menu_setting).performClick();
        Intent open = Shadows.shadowOf(host.get()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, open).setup();
        idle();
        CompoundButton participate = settings.get().getDataBinding().participateActivitySwitch;
        assertTrue("the switch shows the stored state", participate.isChecked());
        // At 1080 x 2340 the switch's row and the switch take room on screen.
        View row = settings.get().getDataBinding().participateActivity;
        Rect seen = new Rect();
        assertTrue(row.isShown() && row.getGlobalVisibleRect(seen) && !seen.isEmpty() && participate.getWidth() > 0);
        assertTrue(welfare(app));

        participate.performClick();
        assertFalse(participate.isChecked());
        for (int i = 0; i < 25 && !"off".equals(stored()); i++) {
            pause();
        }
        assertEquals("off", stored());
        assertEquals("off", RecommendSwitchManager.instance.switchState.getValue().get(KEY));
        assertFalse(welfare(app));
        Intent told = null;
        for (int i = 0; i < 25 && told == null; i++, pause()) for (Intent sent : Shadows.shadowOf(app).getBroadcastIntents()) {
            if ("com.hihonor.servicecenter.WELFARE_SWITCH".equals(sent.getAction())
                    && !sent.getBooleanExtra(WELFARE, true)) told = sent;
        }
        assertNotNull("other apps are told the switch is off", told);
        settings.pause().stop().destroy();
        host.pause().stop().destroy();
        entry.pause().stop().destroy();
    }

    private static boolean welfare(Application app) {
        Bundle answer = app.getContentResolver().call("com.hihonor.servicecenter.WelfareSwitchProvider", WELFARE, null, null);
        return answer.getBoolean(WELFARE);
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
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void pause() throws InterruptedException {
        Thread.sleep(200);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
