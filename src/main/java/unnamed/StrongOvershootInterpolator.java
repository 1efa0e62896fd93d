/*
 * Maps 0 to 0 and 1 to 1, overshooting above 1 in between; t = 0.5 gives about 1.029.
 */
package unnamed;

import android.view.animation.OvershootInterpolator;

public final class StrongOvershootInterpolator extends OvershootInterpolator {

    @Override
    public final float getInterpolation(float t) {
        float t2 = t - 1.0f;
        return ((1.0f + 0.15f) * t2 * t2 * t2 * t2 * t2 + 0.15f) * (t2 * t2) + 1.0f;
    }
}
