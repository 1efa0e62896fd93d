/*
 * Lets Glide reread ByteBuffer data by rewinding the same buffer to position zero; the nested
 * Factory builds one rewinder per buffer.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {

    public static final class Factory implements DataRewinder.Factory {
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public final ByteBufferRewinder build(Object obj) {
            // Glide passes data of the type named by getDataClass; anything else fails this cast.
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            return new ByteBufferRewinder(byteBuffer);
        }
    }

    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final ByteBuffer rewindAndGet() throws IOException {
        // Returns the same buffer, not a copy, and only its position is reset, so the limit stays
        // where it was.
        ByteBuffer byteBuffer = this.buffer;
        // Called through Buffer so the method resolves on runtimes without the covariant override.
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override
    public final void cleanup() {
    }
}
