package unnamed;

import android.graphics.RectF;

public interface PathShaper {
    void apply(RectF rectF, float value, ShapePath shapePath);

    ShapePath createPath(float first, float second, float third, float fourth, float fifth, float sixth, float seventh);

    boolean matches(ShapePath shapePath);
}
