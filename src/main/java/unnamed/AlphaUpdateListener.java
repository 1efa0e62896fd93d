/*
 * Copies each frame's animated value onto a view's alpha, so a ValueAnimator that produces floats
 * fades the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public AlphaUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        // Values that are not Float are ignored and never cast, as is a null view.
        Float f = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (f != null) {
            float alpha = f.floatValue();
            View view = this.view;
            if (view != null) {
                view.setAlpha(alpha);
            }
        }
    }
}
