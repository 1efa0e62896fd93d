package unnamed;

import androidx.core.view.ViewPropertyAnimatorListener;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Passes start and end on to mz7 with the view, and sends cancel to b with the view.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final ViewPropertyAnimatorListener listener;
    public final View view;

    public ViewAnimatorListener(ViewPropertyAnimatorListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        listener.onAnimationStart(view);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        listener.onAnimationEnd(view);
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so the listener receives both calls.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        listener.onAnimationCancel(view);
    }
}
