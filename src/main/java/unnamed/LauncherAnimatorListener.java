/*
 * Animator listener for the launcher start-up animation that acts only on cancellation, by logging
 * the activity's background view alpha at that moment. The start, end and repeat callbacks only
 * check that the animator is non-null.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.hihonor.servicecardcenter.activity.LauncherActivity;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class LauncherAnimatorListener implements Animator.AnimatorListener {

    /**
     * Activity whose background view is read when the animation is cancelled.
     */
    public final LauncherActivity activity;

    public LauncherAnimatorListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        Logger.Companion logger = Logger.Companion;
        // The background view may be null, and the log then shows the text null instead of an
        // alpha value.
        View startUpView = activity.getBackgroundView();
        logger.i("LauncherActivity->",
                "startUpAnim, onAnimationCancel, " + String.valueOf(startUpView != null ? Float.valueOf(startUpView.getAlpha()) : null));
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
