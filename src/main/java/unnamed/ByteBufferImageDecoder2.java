/*
 * Image decoder for the loading library's pipeline that takes a ByteBuffer, wraps it as a platform
 * ImageDecoder source and hands the decode to a BitmapDecoder with the requested size and options.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public final class ByteBufferImageDecoder2 implements ResourceDecoder {

    public final BitmapDecoder decoder = new BitmapDecoder();

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        ByteBuffer buffer = (ByteBuffer) source;
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        // decode expects a ByteBuffer; any other source type makes this cast throw.
        ImageDecoder.Source decodeSource = ImageDecoder.createSource((ByteBuffer) source);
        return decoder.decode(decodeSource, width, height, options);
    }
}
