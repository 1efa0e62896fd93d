/*
 * Serves media reads directly from one ByteBuffer, treating its limit as the stream size and each
 * read position as an absolute buffer index.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void close() {
    }

    @Override
    public long getSize() {
        return this.buffer.limit();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // Positions at or past the limit report end of stream with -1. Otherwise the shared
        // buffer's position is moved to the requested index, so each read is independent of
        // earlier ones. With limit 100, position 90 and size 20, it returns 10.
        if (position >= this.buffer.limit()) {
            return -1;
        }
        ((Buffer) this.buffer).position((int) position);
        int min = Math.min(size, this.buffer.remaining());
        this.buffer.get(buffer, offset, min);
        return min;
    }
}
