/*
 * Model of an animated rectangle: a name, an animated position and size, an animated corner radius
 * and a reversed flag. createNode turns the model into a RectangleRenderer bound to the given
 * drawable host and layer.
 */
package unnamed;

import android.graphics.PointF;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

public final class RectangleShape implements ShapeModel {
    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableFloatValue cornerRadius;
    public final boolean reversed;
    public final AnimatableValue<PointF, PointF> size;

    @Override
    public final NamedNode createNode(ShapeDrawableHost drawableHost, LayerBase layer) {
        return new RectangleRenderer(drawableHost, layer, this);
    }

    @Override
    public final String toString() {
        // Only position and size appear in the string; the name, corner radius and flag are left
        // out.
        StringBuilder g = StringBuilderFactory.newBuilder("RectangleShape{position=");
        g.append(this.position);
        g.append(", size=");
        g.append(this.size);
        g.append('}');
        return g.toString();
    }

    /**
     * Arguments map in order to name, position, size, corner radius and reversed. Position and
     * size share one type, so swapping them still compiles.
     */
    public RectangleShape(String str, AnimatableValue<PointF, PointF> animatableValue, AnimatableValue<PointF, PointF> animatableValue2, AnimatableFloatValue floatAnimatable, boolean z) {
        this.name = str;
        this.position = animatableValue;
        this.size = animatableValue2;
        this.cornerRadius = floatAnimatable;
        this.reversed = z;
    }
}
