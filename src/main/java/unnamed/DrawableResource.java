/*
 * Adapts a Drawable to Glide's resource type, reporting its runtime class and an estimated byte
 * size for cache accounting.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
    public DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public final int getSize() {
        // Estimates four bytes per pixel, so a 20x10 drawable gives 800. Any non-positive product,
        // as from a -1 dimension, is raised to 1.
        return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
    }
}
