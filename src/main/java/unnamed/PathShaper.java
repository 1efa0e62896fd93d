/*
 * Contract for shape paths: apply one to a rectangle, build one from seven floats, or test whether
 * one matches.
 */
package unnamed;

import android.graphics.RectF;
import com.google.android.material.shape.ShapePath;

public interface PathShaper {
    void apply(RectF rectF, float value, ShapePath shapePath);

    ShapePath createPath(float first, float second, float third, float fourth, float fifth, float sixth, float seventh);

    boolean matches(ShapePath shapePath);
}
