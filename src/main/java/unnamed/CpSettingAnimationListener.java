/*
 * Closes the settings screen once its animation finishes: onAnimationEnd hands the held activity
 * to CpSettingActivity.finishFromAnimation, while start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.hihonor.servicecardcenter.feature.news.presentation.ui.CpSettingActivity;

public final class CpSettingAnimationListener implements Animation.AnimationListener {
    /**
     * Held for the listener's whole lifetime.
     */
    public final CpSettingActivity activity;

    public CpSettingAnimationListener(CpSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        CpSettingActivity.finishFromAnimation(this.activity);
    }
}
