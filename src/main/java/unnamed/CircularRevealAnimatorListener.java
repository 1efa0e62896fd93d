package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forwards animation start and end to the reveal view, with one call for each.
 */
public final class CircularRevealAnimatorListener extends AnimatorListenerAdapter {
    public final com.google.android.material.circularreveal.b revealView;

    public CircularRevealAnimatorListener(com.google.android.material.circularreveal.b revealView) {
        this.revealView = revealView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.revealView.b();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.revealView.a();
    }
}
