/*
 * Wraps an Android Bitmap as a Glide resource. The factory skips null bitmaps, and the constructor
 * rejects a null bitmap or pool. The reported size is the bitmap's byte count, and recycling hands
 * the bitmap back to the pool.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Objects;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.util.Util;

public final class BitmapResource implements Resource, Initializable {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        Objects.requireNonNull(bitmap, "Bitmap must not be null");
        this.bitmap = bitmap;
        Objects.requireNonNull(bitmapPool, "BitmapPool must not be null");
        this.bitmapPool = bitmapPool;
    }

    /**
     * Returns null instead of throwing when the bitmap is null; a null pool still reaches the
     * constructor and fails there.
     */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    public final Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public final Object get() {
        return this.bitmap;
    }

    @Override
    public final int getSize() {
        return Util.getBitmapByteSize(this.bitmap);
    }

    /**
     * The bitmap goes into the pool, which may hand it out again for reuse, so this resource
     * should not be used afterwards.
     */
    @Override
    public final void recycle() {
        this.bitmapPool.put(this.bitmap);
    }

    @Override
    public final void initialize() {
        // Asks the platform to prepare the bitmap for drawing before its first draw.
        this.bitmap.prepareToDraw();
    }
}
