/*
 * Lets a Bitmap encoder write BitmapDrawable resources to a file: the drawable's bitmap is
 * rewrapped as a pooled bitmap resource, and both the strategy and the write go to the Bitmap
 * encoder.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.ResourceEncoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapDrawableEncoder implements ResourceEncoder {
    public final BitmapPool bitmapPool;
    public final ResourceEncoder<Bitmap> bitmapEncoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> compressor) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = compressor;
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        return this.bitmapEncoder.getEncodeStrategy(options);
    }

    @Override
    public final boolean encode(Object toEncode, File file, Options options) {
        Resource resource = (Resource) toEncode;
        // The resource must hold a BitmapDrawable or the cast fails; the result is whatever the
        // Bitmap encoder returns for the file.
        return this.bitmapEncoder.encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), this.bitmapPool), file, options);
    }
}
