/*
 * Runs when a controller's animation ends. It calls AnimationController.finish on the controller,
 * then notifies each registered AnimationEndCallback, unless the list is null or the controller is
 * suppressed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimationController controller;

    public AnimationEndListener(AnimationController controller) {
        this.controller = controller;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // finish comes before the early return, so it runs even when the callbacks are skipped.
        AnimationController.finish(this.controller);
        AnimationController controller = this.controller;
        ArrayList arrayList = controller.callbacks;
        if (arrayList == null || controller.suppressed) {
            return;
        }
        for (AnimationEndCallback callback : (ArrayList<AnimationEndCallback>) arrayList) {
            callback.onAnimationEnd(controller);
        }
    }
}
