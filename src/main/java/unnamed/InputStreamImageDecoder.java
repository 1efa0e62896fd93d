package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.engine.Resource;

/**
 * Reads the InputStream fully into a ByteBuffer and passes an ImageDecoder source to the
 * downsampler.
 */
public final class InputStreamImageDecoder implements ImageResourceDecoder {
    public final BitmapDecoder downsampler = new BitmapDecoder();

    @Override
    public final boolean handles(Object inputStream, DecodeOptions options) throws IOException {
        // Accepts every input, and decode casts it to InputStream.
        return true;
    }

    @Override
    public final Resource decode(Object inputStream, int i, int i2, DecodeOptions options) throws IOException {
        return this.downsampler.decodeBitmap(ImageDecoder.createSource(StreamUtils.toByteBuffer((InputStream) inputStream)), i, i2, options);
    }
}
