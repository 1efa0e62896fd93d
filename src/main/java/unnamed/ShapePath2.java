/*
 * Holds a named, indexed shape with a visibility flag, and through a() builds an xz6 from a given
 * drawable and layer, passing itself along.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapePath;

public final class ShapePath2 implements hq0 {
    public final boolean visible;
    public final int index;
    public final String name;
    public final rd shape;

    public ShapePath2(String name, int index, rd shape, boolean visible) {
        this.name = name;
        this.index = index;
        this.shape = shape;
        this.visible = visible;
    }

    @Override
    public final zp0 a(c54 lottieDrawable, er baseLayer) {
        return new xz6(lottieDrawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        // toString shows only the name and index, leaving out the shape and visibility.
        StringBuilder sb = new StringBuilder("ShapePath{name=");
        sb.append(this.name);
        sb.append(", index=");
        return il.b(sb, this.index, '}');
    }
}
