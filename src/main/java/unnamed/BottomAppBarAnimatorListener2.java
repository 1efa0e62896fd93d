package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/**
 * Animation listener for BottomAppBar.
 * Clears the bar's stored animator after the animation completes.
 */
public final class BottomAppBarAnimatorListener2 extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener2(BottomAppBar bottomAppBar) {
        super();
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Objects.requireNonNull(bottomAppBar);
    }

    /**
     * Called when animation ends. Resets the stored animator.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        int flag = BottomAppBar.a0;
        Objects.requireNonNull(bottomAppBar);
        Objects.requireNonNull(this.bottomAppBar);
        this.bottomAppBar.Q = null;
    }
}
