/*
 * Holds reusable clip, inner and outer Path objects, a shape appearance model and the shared path
 * provider. Reusing these objects avoids building new paths for every outline.
 */
package unnamed;

import android.graphics.Path;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;

public final class ShapePaths {
    public final Path clipPath = new Path();
    public final Path innerPath = new Path();
    public ShapeAppearanceModel outlineState;
    public final Path outerPath = new Path();
    public final ShapeAppearancePathProvider shapeConfig = ShapeAppearancePathProvider.getInstance();
}
