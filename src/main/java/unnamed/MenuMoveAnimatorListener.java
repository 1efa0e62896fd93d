/*
 * Logs each lifecycle callback of the menu's initial move animation and runs the completion
 * callback when it ends. The callback runs before the end is logged.
 */
package unnamed;

import android.animation.Animator;

import com.hihonor.servicecore.utils.LogUtils;

/**
 * Listener for the menu's initial move animation.
 */
public final class MenuMoveAnimatorListener implements Animator.AnimatorListener {
    public MenuMoveAnimatorListener(AnimCompleteCallback callback) {
        this.callback = callback;
    }
    public final AnimCompleteCallback callback;

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only logs: Android's Animator calls onAnimationEnd after a cancel, so the callback still
        // runs.
        LogUtils.Companion.d("startMenuInitMoveAnim onAnimationCancel");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        callback.onComplete();
        LogUtils.Companion.d("startMenuInitMoveAnim onAnimationEnd");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        LogUtils.Companion.d("startMenuInitMoveAnim onAnimationRepeat");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        LogUtils.Companion.d("startMenuInitMoveAnim onAnimationStart");
    }
}
