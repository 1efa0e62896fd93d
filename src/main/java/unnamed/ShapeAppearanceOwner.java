package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * A getter and setter pair for a ShapeAppearanceModel shape appearance model.
 */
public interface ShapeAppearanceOwner {
    ShapeAppearanceModel getShapeAppearanceModel();

    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);

}
