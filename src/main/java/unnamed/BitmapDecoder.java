package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapDecoder implements la6<ImageDecoder.Source, Bitmap> {
    public final ov bitmapPool = new ov();

    @Override
    public final boolean a(ImageDecoder.Source source, m95 options) throws IOException {
        // Accepts every source, so this decoder is never skipped for a given input.
        return true;
    }

    @Override
    public final fa6<Bitmap> b(ImageDecoder.Source source, final int width, final int height,
            m95 options) throws IOException {
        Bitmap result = ImageDecoder.decodeBitmap(
                source,
                new q41(width, height, options)
        );
        // The log message is built only when verbose logging is enabled for the tag.
        if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
            Log.v("BitmapImageDecoder", "Decoded [" + result.getWidth() + "x" + result.getHeight() + "]"
                    + " for [" + width + "x" + height + "]");
        }

        // Each BitmapDecoder owns its own ov instance, and every result is tied to it.
        return new pv(result, bitmapPool);
    }
}
