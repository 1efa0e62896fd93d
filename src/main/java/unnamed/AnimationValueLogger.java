/*
 * Logs each animation frame's current value at debug level through one shared listener instance,
 * which can be attached to any number of ValueAnimator objects.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.hihonor.servicecore.utils.LogUtils;

public final class AnimationValueLogger implements ValueAnimator.AnimatorUpdateListener {
    public static final AnimationValueLogger INSTANCE = new AnimationValueLogger();

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        // Reading the instance makes sure the helper class is initialized
        PressScaleAnimator helper = PressScaleAnimator.INSTANCE;
        // The value is an Object, so whatever type the animator produces, such as Float or
        // Integer, goes into the log text.
        Object animatedValue = animator.getAnimatedValue();
        LogUtils.Companion.d(StringConcat.concat("currentValue = ", animatedValue));
    }
}
