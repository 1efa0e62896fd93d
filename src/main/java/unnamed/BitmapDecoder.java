/*
 * Decodes an ImageDecoder source into a Bitmap for Glide and wraps it in a BitmapResource that is
 * tied to this decoder's pool adapter. The requested width, height and options go to a
 * DefaultOnHeaderDecodedListener, which is consulted once the image header is read. handles
 * accepts every source, so this decoder never declines a source.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

public final class BitmapDecoder implements ResourceDecoder<ImageDecoder.Source, Bitmap> {
    public final BitmapPoolAdapter bitmapPool = new BitmapPoolAdapter();

    @Override
    public final boolean handles(ImageDecoder.Source source, Options options) throws IOException {
        // Returns true without looking at the source or options, so any source reaching this
        // decoder is decoded and any failure shows up only as an exception from decode.
        return true;
    }

    @Override
    public final Resource<Bitmap> decode(ImageDecoder.Source source, final int width, final int height,
            Options options) throws IOException {
        // The returned bitmap's size can differ from the requested width and height, which is why
        // the log line below prints both.
        Bitmap result = ImageDecoder.decodeBitmap(
                source,
                new DefaultOnHeaderDecodedListener(width, height, options)
        );
        // The message string is only built when verbose logging is on for this tag.
        if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
            Log.v("BitmapImageDecoder", "Decoded [" + result.getWidth() + "x" + result.getHeight() + "]"
                    + " for [" + width + "x" + height + "]");
        }

        // Each BitmapDecoder owns its own BitmapPoolAdapter instance, and every result is tied to it.
        return new BitmapResource(result, bitmapPool);
    }
}
