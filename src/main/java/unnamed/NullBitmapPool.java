/*
 * Glide BitmapPool that keeps nothing: a max size of 0, a fresh allocation on every get, and
 * immediate recycling on put.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class NullBitmapPool implements BitmapPool {

    @Override
    public final long getMaxSize() {
        return 0;
    }

    @Override
    public final void setSizeMultiplier(float f) {
    }

    @Override
    public final void clearMemory() {
    }

    @Override
    public final void trimMemory(int i) {
    }

    @Override
    public final Bitmap get(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // Recycles at once, so a caller must not use the bitmap after handing it back.
        bitmap.recycle();
    }

    @Override
    public final Bitmap getDirty(int i, int i2, Bitmap.Config config) {
        // Same as get; a newly created bitmap also meets the looser getDirty contract.
        return Bitmap.createBitmap(i, i2, config);
    }
}
