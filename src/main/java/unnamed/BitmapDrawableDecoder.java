/*
 * Adapts a Glide decoder that produces Bitmap resources into one that produces BitmapDrawable
 * resources for the same source type. The wrapped decoder alone decides whether a source is
 * handled. Decoding calls that decoder first, then wraps its result together with the stored
 * Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public final class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> decoder;
    public final Resources resources;

    public BitmapDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> resourceDecoder) {
        this.resources = resources;
        this.decoder = resourceDecoder;
    }

    @Override
    public final boolean handles(DataType datatype, Options options) throws IOException {
        return this.decoder.handles(datatype, options);
    }

    @Override
    public final Resource<BitmapDrawable> decode(DataType datatype, int i2, int i3, Options options) throws IOException {
        Resource<Bitmap> bitmapResource = this.decoder.decode(datatype, i2, i3, options);
        // Width and height go to the wrapped decoder unchanged, and the drawable resource is built
        // from the decoded bitmap resource and the stored Resources.
        return LazyBitmapDrawableResource.obtain(this.resources, bitmapResource);
    }
}
