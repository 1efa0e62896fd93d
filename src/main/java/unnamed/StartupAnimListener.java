/*
 * Watches the launcher's start-up animation. When the animation starts, it schedules follow-up
 * work on the activity's handler to run shortly after the animation should have finished. The
 * cancel, end and repeat callbacks only check their argument.
 */
package unnamed;

import android.animation.Animator;

import com.hihonor.servicecardcenter.activity.LauncherActivity;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class StartupAnimListener implements Animator.AnimatorListener {

    public final LauncherActivity activity;

    public final BooleanHolder holder;

    public StartupAnimListener(LauncherActivity activity, BooleanHolder booleanHolder) {
        this.activity = activity;
        this.holder = booleanHolder;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        LauncherActivity launcherActivity = this.activity;
        // The delay is the animation's duration plus 50 ms, so a 300 ms animation posts the
        // runnable to run 350 ms after the start. Nothing removes it, so it still runs if the
        // animation is cancelled early.
        launcherActivity.getHandler().postDelayed(new StartupAnimRunnable(this.holder, this.activity), animator.getDuration() + 50);
        Logger.Companion.i("LauncherActivity->", "startUpAnim, onAnimationStart");
    }
}
