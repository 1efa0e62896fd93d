/*
 * Shared update listener that logs each frame's animated value at debug level, for example
 * "currentValue = 0.5" when the animator reports 0.5.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.hihonor.servicecore.utils.LogUtils;

public final class AnimatorValueLogger implements ValueAnimator.AnimatorUpdateListener {

    public static final AnimatorValueLogger instance = new AnimatorValueLogger();

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PressScaleAnimator pressScaleAnimator = PressScaleAnimator.INSTANCE;
        LogUtils.Companion.d(StringConcat.concat("currentValue = ", valueAnimator.getAnimatedValue()));
    }
}
