/*
 * Ties a widget's circular-reveal cache to one animation run: the cache is built as the animation
 * starts and torn down when it ends.
 */
package unnamed;

import com.google.android.material.circularreveal.CircularRevealWidget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CircularRevealAnimatorListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealView;

    public CircularRevealAnimatorListener(CircularRevealWidget revealView) {
        this.revealView = revealView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Animator also calls onAnimationEnd after a cancel, so the cache is released when the
        // animation is cancelled too.
        this.revealView.destroyCircularRevealCache();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.revealView.buildCircularRevealCache();
    }
}
