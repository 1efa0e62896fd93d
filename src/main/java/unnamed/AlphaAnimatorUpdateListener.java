/*
 * Copies each float frame of a value animation onto a view's alpha, so a float animator running
 * from 0 to 1 fades the view in.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public View view;

    public AlphaAnimatorUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator != null ? valueAnimator.getAnimatedValue() : null;
        // A null animator or a frame value that is not a Float leaves the view untouched.
        Float f = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (f != null) {
            float fFloatValue = f.floatValue();
            View view = this.view;
            if (view != null) {
                view.setAlpha(fFloatValue);
            }
        }
    }
}
