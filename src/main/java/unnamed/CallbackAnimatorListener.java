package unnamed;

import android.animation.Animator;

/**
 * Listener of the mixed list's header zoom-back animation (KkMixListZoomRunnable): forwards the
 * start, end and cancel of the animator set to the controller's callbacks (onFlingStart,
 * onScrollEnd, onFlingEnd), as the detail page's DetailAnimatorListener does for its activity.
 */
public final class CallbackAnimatorListener implements Animator.AnimatorListener {
    public final KkMixListController controller;

    public CallbackAnimatorListener(KkMixListController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (controller.onFlingStart != null) {
            controller.onFlingStart.invoke();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (controller.onScrollEnd != null) {
            controller.onScrollEnd.invoke();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (controller.onFlingEnd != null) {
            controller.onFlingEnd.invoke();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
