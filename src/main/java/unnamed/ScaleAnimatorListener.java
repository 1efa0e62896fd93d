package unnamed;

import android.animation.Animator;

/**
 * Listener of the more-games header's zoom-back animation (GameListZoomRunnable): forwards the
 * start, end and cancel of the animator set to the controller's callbacks (onScaleStart,
 * onScaleEnd, onReset), as CallbackAnimatorListener does for the mixed list.
 */
public final class ScaleAnimatorListener implements Animator.AnimatorListener {
    public final GameListScaleController controller;

    public ScaleAnimatorListener(GameListScaleController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (controller.onScaleStart != null) {
            controller.onScaleStart.invoke();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (controller.onScaleEnd != null) {
            controller.onScaleEnd.invoke();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (controller.onReset != null) {
            controller.onReset.invoke();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
