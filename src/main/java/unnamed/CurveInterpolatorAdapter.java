package unnamed;

import android.view.animation.Interpolator;

public final class CurveInterpolatorAdapter implements Interpolator {
    public final Curve curve;

    public CurveInterpolatorAdapter(Curve curve) {
        this.curve = curve;
    }

    @Override
    public final float getInterpolation(float input) {
        return (float) this.curve.valueAt(input);
    }
}
