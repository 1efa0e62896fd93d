/*
 * Passes each animator frame's animated value to FractionTarget.setFraction; the animator must
 * produce Float values, or the cast throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final FractionTarget target;

    public AnimatorUpdateHandler(FractionTarget reflectionFractionHelper) {
        this.target = reflectionFractionHelper;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.target.setFraction((Float) valueAnimator.getAnimatedValue());
    }
}
