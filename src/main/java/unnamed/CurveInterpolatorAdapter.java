/*
 * Adapts an Easing curve to Android's Interpolator: each input fraction goes to the curve, and its
 * double result is narrowed to float.
 */
package unnamed;

import android.view.animation.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

public final class CurveInterpolatorAdapter implements Interpolator {
    public final Easing curve;

    public CurveInterpolatorAdapter(Easing curve) {
        this.curve = curve;
    }

    @Override
    public final float getInterpolation(float input) {
        return (float) this.curve.get(input);
    }
}
