/*
 * Animator listener for a menu-out move animation. Each callback logs its own event. Only
 * onAnimationEnd also calls host.onComplete, before it logs, so the host learns that the animation
 * finished.
 */
package unnamed;

import android.animation.Animator;

import com.hihonor.servicecore.utils.LogUtils;

public final class MenuOutAnimatorListener implements Animator.AnimatorListener {
	public final AnimCompleteCallback host;

	public MenuOutAnimatorListener(AnimCompleteCallback host) {
		this.host = host;
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
		LogUtils.Companion.d("startMenuOutMoveAnim onAnimationCancel");
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		// This is the only callback that reaches the host; cancel, repeat and start only log.
		this.host.onComplete();
		LogUtils.Companion.d("startMenuOutMoveAnim onAnimationEnd");
	}

	@Override
	public final void onAnimationRepeat(Animator animator) {
		LogUtils.Companion.d("startMenuOutMoveAnim onAnimationRepeat");
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		LogUtils.Companion.d("startMenuOutMoveAnim onAnimationStart");
	}
}
