/*
 * Corner treatment whose s calls the shape path's g with angle times interpolation and the fixed
 * values 180 and 90, then calls e with a point built from that same product.
 */
package unnamed;

import com.google.android.material.shape.ShapePath;
import com.google.android.material.shape.CornerTreatment;

public final class ArcPathDrawer extends CornerTreatment {
    @Override
    public final void s(ShapePath shapePath, float angle, float interpolation) {
        shapePath.g(interpolation * angle, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double interp = interpolation;
        double size = angle;
        // Math.sin of 90 degrees is 1 and of 0 degrees is 0, so e receives (interpolation * angle,
        // 0); interpolation 0.5 with angle 8 gives (4, 0).
        shapePath.e((float) (sin * interp * size), (float) (Math.sin(Math.toRadians(0.0f)) * interp * size));
    }
}
