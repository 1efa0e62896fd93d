/*
 * Update listener that invalidates a parent view, reached through the wrapped listener, on every
 * animation update. The wrapped listener must be an r68$c. The view given to the constructor is
 * not kept.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import android.animation.ValueAnimator;
import android.view.View;

public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPropertyAnimatorUpdateListener listener;

    public ViewUpdateListener(ViewPropertyAnimatorUpdateListener listener, View view) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((View) ((r68$c) listener).this$0.d.getParent()).invalidate();
    }
}
