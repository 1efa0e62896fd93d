/*
 * Fades a view by copying each animation frame's value into the view's alpha. The target sits in a
 * public mutable field, so it can be swapped or nulled while the animator runs, and a null target
 * turns updates into no-ops.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public View target;

    public AlphaAnimatorListener(View view) {
        this.target = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float f;
        Object animatedValue = valueAnimator == null ? null : valueAnimator.getAnimatedValue();
        // Only Float values are applied; an Integer from an int animator, or a null animator, is
        // ignored rather than cast.
        if (animatedValue instanceof Float) {
            f = (Float) animatedValue;
        } else {
            f = null;
        }
        if (f != null) {
            float floatValue = f.floatValue();
            View view = this.target;
            if (view != null) {
                view.setAlpha(floatValue);
            }
        }
    }
}
