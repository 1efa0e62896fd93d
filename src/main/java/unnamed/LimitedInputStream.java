/*
 * Wraps a stream so that at most the given number of bytes can be read, after which it reports end
 * of stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream stream;
    public long remaining;

    public LimitedInputStream(InputStream stream, long limit) {
        this.stream = stream;
        this.remaining = limit;
    }

    @Override
    public void close() throws IOException {
        super.close();
        this.stream.close();
        this.remaining = 0;
    }

    @Override
    public int read() throws IOException {
        if (remaining <= 0) {
            return -1;
        } else {
            // The count drops before the read, so an end of stream from the wrapped stream still
            // uses up one unit of the limit.
            this.remaining -= 1;
            return stream.read();
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (remaining <= 0) {
            return -1;
        } else {
            // Each request is capped at the remaining count; e.g. with remaining 3 and len 8, at
            // most 3 bytes are read.
            len = (int) Math.min(len, remaining);
            int result = stream.read(b, off, len);
            if (result != -1) {
                remaining -= result;
            }
            return result;
        }
    }
}
