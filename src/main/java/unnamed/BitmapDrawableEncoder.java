package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapDrawableEncoder implements TaskFactory {
    public final BitmapStore bitmapPool;
    public final TaskFactory<Bitmap> bitmapEncoder;

    public BitmapDrawableEncoder(BitmapStore bitmapPool, TaskFactory<Bitmap> compressor) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = compressor;
    }

    @Override
    public final EncodeMode createAdapter(LoadOptions options) {
        return this.bitmapEncoder.createAdapter(options);
    }

    @Override
    public final boolean persist(Object toEncode, File file, LoadOptions options) {
        Resource resource = (Resource) toEncode;
        return this.bitmapEncoder.persist(new PooledBitmap(((BitmapDrawable) resource.get()).getBitmap(), this.bitmapPool), file, options);
    }
}
