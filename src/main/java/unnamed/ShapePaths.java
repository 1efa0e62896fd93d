package unnamed;

import android.graphics.Path;

public final class ShapePaths {
    public final Path clipPath = new Path();
    public final Path innerPath = new Path();
    public ShapeModel outlineState;
    public final Path outerPath = new Path();
    public final ShapeAppearancePathBuilder shapeConfig = ShapeAppearancePathBuilder.InstanceHolder.INSTANCE;
}
