/*
 * Provides one shared cubic ease-in curve for Android animations, so motion starts slowly and
 * speeds up; for example, input 0.5 yields 0.125.
 */
package unnamed;

import android.view.animation.Interpolator;

import com.hihonor.servicecardcenter.cardfactory.HonorCardViewRoot;

/**
 * 三次方缓入插值器
 */
public final class EaseInCubicInterpolator implements Interpolator {
    public static final EaseInCubicInterpolator instance = new EaseInCubicInterpolator();

    @Override
    public final float getInterpolation(float input) {
        int flag = HonorCardViewRoot.defaultFlag;
        return input * input * input;
    }
}
