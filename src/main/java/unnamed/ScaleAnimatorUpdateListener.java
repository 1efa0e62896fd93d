/*
 * Animator listener that copies a Float animated value into both scale axes of a view, keeping its
 * scaling uniform.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public View view;

    public ScaleAnimatorUpdateListener(View view) {
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue;
        if (valueAnimator == null) {
            animatedValue = null;
        } else {
            animatedValue = valueAnimator.getAnimatedValue();
        }
        Float f = null;
        if (animatedValue instanceof Float) {
            f = (Float) animatedValue;
        }
        if (f != null) {
            float floatValue = f.floatValue();
            View targetX = this.view;
            if (targetX != null) {
                // The view is read separately for each axis, so a null check guards each setter.
                targetX.setScaleX(floatValue);
            }
            View targetY = this.view;
            if (targetY != null) {
                targetY.setScaleY(floatValue);
            }
        }
    }
}
