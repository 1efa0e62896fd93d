/*
 * Adapts Glide's Downsampler to decode ByteBuffer sources. handles accepts every source once a
 * downsampler is present, and decode casts the source to ByteBuffer and hands the requested width,
 * height and options to the downsampler.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public final class ByteBufferImageDecoder implements ResourceDecoder {
    public final Downsampler downsampler;

    public ByteBufferImageDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        // A decoder built with a null downsampler throws NullPointerException here, before any
        // decode is tried.
        Objects.requireNonNull(downsampler);
        return true;
    }

    @Override
    public Resource decode(Object source, int width, int height,
                            Options options)
            throws IOException {
        // handles never checks the source type, so a source that is not a ByteBuffer fails here
        // with ClassCastException.
        ByteBuffer buffer = (ByteBuffer) source;
        return downsampler.decode(buffer, width, height, options);
    }
}
