package unnamed;

/**
 * A getter and setter pair for a vz6 shape appearance model.
 */
public interface ShapeAppearanceOwner {
    vz6 getShapeAppearanceModel();

    void setShapeAppearanceModel(vz6 shapeAppearanceModel);

}
