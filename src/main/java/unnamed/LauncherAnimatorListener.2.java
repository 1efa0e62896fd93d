package unnamed;

import android.animation.Animator;

import com.hihonor.servicecore.utils.Logger;

/**
 * Only repeats are logged; start, end and cancel do nothing else.
 */
public final class LauncherAnimatorListener implements Animator.AnimatorListener {
    public void onAnimationStart(Animator animator) {
        Intrinsics.h(animator, "animator");
    }

    public void onAnimationEnd(Animator animator) {
        Intrinsics.h(animator, "animator");
    }

    public void onAnimationCancel(Animator animator) {
        Intrinsics.h(animator, "animator");
    }

    public void onAnimationRepeat(Animator animator) {
        Intrinsics.h(animator, "animator");
        Logger.Companion.i("LauncherActivity->", "startUpAnim, onAnimationRepeat");
    }
}
