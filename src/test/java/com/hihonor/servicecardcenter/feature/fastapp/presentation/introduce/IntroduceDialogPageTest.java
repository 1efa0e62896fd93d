package com.hihonor.servicecardcenter.feature.fastapp.presentation.introduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.hihonor.servicecore.utils.SPUtils;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import java.time.Duration;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import unnamed.CrashHandler;
import unnamed.FastAppRepository;
import unnamed.IntroduceDialog;

/** The fast-service introduction: the custom-service manager starts its page, which shows the two-page dialog until confirmed. */
@RunWith(RobolectricTestRunner.class)
public class IntroduceDialogPageTest {
    /** What the app's crash handler hands on from the main thread (on a device: the app dies). */
    private Throwable mainThreadCrash;

    @BeforeClass
    public static void freshContext() {
        // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    @Before
    public void recordMainThreadCrashes() {
        Thread main = Looper.getMainLooper().getThread();
        CrashHandler.defaultHandler = (thread, e) -> {
            if (thread == main) {
                mainThreadCrash = e;
            }
        };
    }

    /** Started by the manager without the toast extra: the dialog shows both pages; confirming closes the page with no toast and stores nothing. */
    @Test
    public void managerOpensTheIntroductionAndConfirmCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FastAppRepository.INSTANCE.showIntroduceDialog(host);
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(IntroduceDialogActivity.class.getName(), started.getComponent().getClassName());

        FragmentActivity page = open(started);
        IntroduceDialog dialog = (IntroduceDialog) page.getSupportFragmentManager().findFragmentByTag("IntroduceDialogActivity->");
        assertTrue(dialog.getDialog().isShowing());
        assertFalse("the user cannot cancel it", dialog.isCancelable());
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(mainThreadCrash);
        assertTrue(page.isFinishing());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(SPUtils.INSTANCE.getBoolean(page, "add_fast_app_custom_state", "add_fast_app_custom_state_key", false));
    }

    /** Opened after a first successful add (the toast extra): the flag that later adds only toast is stored, and confirming toasts. */
    @Test
    public void afterFirstAddTheFlagIsStoredAndConfirmToasts() {
        FragmentActivity page = open(new Intent(RuntimeEnvironment.getApplication(), IntroduceDialogActivity.class)
                .putExtra("is_toast_extra_name", true));
        assertTrue(SPUtils.INSTANCE.getBoolean(page, "add_fast_app_custom_state", "add_fast_app_custom_state_key", false));
        IntroduceDialog dialog = (IntroduceDialog) page.getSupportFragmentManager().findFragmentByTag("IntroduceDialogActivity->");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(page.isFinishing());
        assertEquals(page.getString(com.hihonor.servicecenter.feature_fastapp.R.string.add_to_recent_service_success),
                ShadowToast.getTextOfLatestToast());
    }

    /** The dialog shows on a transparent window background, not the theme's. */
    @Test
    public void dialogWindowBackgroundIsTransparent() {
        FragmentActivity page = open(new Intent(RuntimeEnvironment.getApplication(), IntroduceDialogActivity.class));
        IntroduceDialog dialog = (IntroduceDialog) page.getSupportFragmentManager().findFragmentByTag("IntroduceDialogActivity->");
        Drawable background = dialog.getDialog().getWindow().getDecorView().getBackground();
        assertTrue(background instanceof ColorDrawable);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) background).getColor());
    }

    private FragmentActivity open(Intent intent) {
        FragmentActivity page = Robolectric.buildActivity(IntroduceDialogActivity.class, intent).setup().get();
        idle();
        assertNull(mainThreadCrash);
        assertFalse(page.isFinishing());
        return page;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
