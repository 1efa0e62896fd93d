/*
 * A Glide ResourceDecoder for android.resource URIs. It asks a DrawableUriDecoder for a Drawable,
 * then passes that Drawable, the BitmapPool and the requested size to
 * BitmapResourceFactory.obtain.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public final class ResourceUriDecoder implements ResourceDecoder {
    public final BitmapPool bitmapPool;
    public final DrawableUriDecoder resourceLoader;

    public ResourceUriDecoder(DrawableUriDecoder resourceLoader2, BitmapPool bitmapPool2) {
        this.resourceLoader = resourceLoader2;
        this.bitmapPool = bitmapPool2;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        // The model is cast to Uri; a URI with another scheme, such as file or content, is
        // declined.
        return "android.resource".equals(((Uri) obj).getScheme());
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        Resource load = this.resourceLoader.decode((Uri) obj, i, i2, options);
        // A null from the delegate is returned as null and never reaches obtain.
        if (load == null) {
            return null;
        }
        return BitmapResourceFactory.obtain(this.bitmapPool, (Drawable) load.get(), i, i2);
    }
}
