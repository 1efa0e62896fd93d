package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.activity.LauncherActivity;
import com.hihonor.servicecore.utils.Logger;

/**
 * Finishes the launcher's startup animation once. It makes the activity opaque, marks startup as
 * done globally, shows the main page, checks status and restores the background view to full
 * opacity.
 */
public final class StartupAnimRunnable implements Runnable {
    public final BooleanHolder animState;
    public final LauncherActivity activity;

    public StartupAnimRunnable(BooleanHolder booleanHolder, LauncherActivity launcherActivity) {
        this.animState = booleanHolder;
        this.activity = launcherActivity;
    }

    @Override
    public final void run() {
        // Runs only while the shared flag is false. Setting the flag afterwards makes any later
        // run, from this or another runnable sharing the holder, do nothing.
        if (!this.animState.value) {
            this.activity.setTranslucent(false);
            StateFormatter.isStartupAnimDone = true;
            this.activity.showMainPage(true);
            this.activity.checkStatus();
            this.animState.value = true;
            View view = this.activity.getBackgroundView();
            // The background view may be absent, in which case there is no alpha to restore.
            if (view != null) {
                view.setAlpha(1.0f);
            }
            Logger.Companion.i("LauncherActivity->", "startUpAnim, handler onAnimationEnd");
        }
    }
}
