/*
 * Applies a Glide bitmap transformation to an animated GIF by transforming its first frame and
 * installing the same transformation as the GifDrawable's frame transformation. The same resource
 * is returned rather than a new one. Cache key, equality and hash all delegate to the wrapped
 * transformation, so two instances wrapping equal transformations share disk cache entries.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;
import java.util.Objects;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class GifFrameTransformation implements Transformation<GifDrawable> {
    public final Transformation<Bitmap> wrapped;

    public GifFrameTransformation(Transformation<Bitmap> baseTransformation) {
        Objects.requireNonNull(baseTransformation, "Argument must not be null");
        this.wrapped = baseTransformation;
    }

    @Override
    public final Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource2, int i, int i2) {
        GifDrawable gifDrawable = resource2.get();
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        // The first frame is wrapped in a pooled resource so the bitmap transformation can run on
        // it.
        BitmapResource bitmapResource = new BitmapResource(gifDrawable.getFirstFrame(), bitmapPool);
        Resource<Bitmap> transform = this.wrapped.transform(context, bitmapResource, i, i2);
        // When the wrapped transformation returned a new resource, the temporary wrapper around
        // the first frame is recycled. If it returned the input unchanged, recycling would release
        // the bitmap that is still passed on below.
        if (!bitmapResource.equals(transform)) {
            bitmapResource.recycle();
        }
        gifDrawable.setFrameTransformation(this.wrapped, transform.get());
        return resource2;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GifFrameTransformation) {
            return this.wrapped.equals(((GifFrameTransformation) obj).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
