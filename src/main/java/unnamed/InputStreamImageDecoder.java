/*
 * Glide ResourceDecoder that reads an InputStream fully into a ByteBuffer and decodes it through
 * an ImageDecoder source.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

public final class InputStreamImageDecoder implements ResourceDecoder {
    public final BitmapDecoder downsampler = new BitmapDecoder();

    @Override
    public final boolean handles(Object inputStream, Options options) throws IOException {
        // Accepts every input, so a stream that cannot be decoded only fails inside decode().
        return true;
    }

    @Override
    public final Resource decode(Object inputStream, int i, int i2, Options options) throws IOException {
        // The requested width and height are passed through unchanged to the downsampling decoder.
        return this.downsampler.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) inputStream)), i, i2, options);
    }
}
