/*
 * Holds shared interpolator instances created once in the static initializer, plus a helper that
 * maps a time range to a value range and clamps at both ends.
 */
package unnamed;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class Interpolators {
    public static final LinearInterpolator linearInterpolator;
    public static final FastOutSlowInInterpolator accelerateInterpolator;
    public static final FastOutLinearInInterpolator anticipateInterpolator;
    public static final LinearOutSlowInInterpolator overshootInterpolator;
    public static final DecelerateInterpolator decelerateInterpolator;

    /**
     * Before t0 this returns v0 and after t1 it returns v1; in between, the fraction (t - t0) /
     * (t1 - t0), for example 0.5 for t0 = 0, t1 = 10, t = 5, goes to LinearMapper.scaleAndOffset.
     * If t0 equals t1 and t equals both, the fraction is 0/0, which is NaN.
     */
    public static float lerpClamped(float v0, float v1, float t0, float t1, float t) {
        if (t < t0) {
            return v0;
        } else {
            return t > t1 ? v1 : LinearMapper.scaleAndOffset(v1, v0, (t - t0) / (t1 - t0), v0);
        }
    }

    static {
        linearInterpolator = new LinearInterpolator();
        accelerateInterpolator = new FastOutSlowInInterpolator();
        anticipateInterpolator = new FastOutLinearInInterpolator();
        overshootInterpolator = new LinearOutSlowInInterpolator();
        decelerateInterpolator = new DecelerateInterpolator();
    }
}
