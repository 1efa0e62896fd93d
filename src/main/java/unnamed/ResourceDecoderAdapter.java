/*
 * Glide decoder that turns a GIF decoder into a bitmap resource holding its next frame, using the
 * given bitmap pool for the resource.
 */
package unnamed;

import java.io.IOException;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public final class ResourceDecoderAdapter implements ResourceDecoder {
    public final BitmapPool bitmapPool;

    public ResourceDecoderAdapter(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        // Accepts every source after a cast, so a source that is not a GifDecoder fails here with
        // ClassCastException.
        GifDecoder bitmapHolder = (GifDecoder) obj;
        return true;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        // Width, height and options are not used; the frame comes from the decoder alone.
        return BitmapResource.obtain(((GifDecoder) obj).getNextFrame(), this.bitmapPool);
    }
}
