/*
 * Notifies the host when an animation ends, then detaches itself so later runs of the same
 * animator no longer call it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SelfRemovingAnimatorListener extends AnimatorListenerAdapter {
    public final AnimationHost target;

    public SelfRemovingAnimatorListener(AnimationHost target) {
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.target.onAnimationDone();
        animator.removeListener(this);
    }
}
