package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResource extends ae1<Drawable> {
    public DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void b() {
    }

    @Override
    public final Class<Drawable> c() {
        return (Class<Drawable>) a.getClass();
    }

    @Override
    public final int getSize() {
        // Size is estimated at 4 bytes per pixel, with a minimum of 1. For example, 10x20 gives
        // 800.
        return Math.max(1, a.getIntrinsicHeight() * a.getIntrinsicWidth() * 4);
    }
}
