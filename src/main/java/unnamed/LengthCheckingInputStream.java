/*
 * Wraps a stream and throws an IOException if the stream ends before the expected number of bytes
 * has been read.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {
    public int readCount;
    public final long expectedLength;

    public LengthCheckingInputStream(InputStream in, long length) {
        super(in);
        this.expectedLength = length;
    }

    @Override
    public final synchronized int read() throws IOException {
        int read = super.read();
        // A single-byte read counts as 1, and end of stream is passed on as -1.
        recordRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        // Goes through the ranged read so the count is updated in one place.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int maxLength) throws IOException {
        int read = super.read(buffer, offset, maxLength);
        recordRead(read);
        return read;
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports at least the number of bytes still expected, even when the wrapped stream has
        // fewer buffered.
        return (int) Math.max(this.expectedLength - this.readCount, this.in.available());
    }

    public final int recordRead(int read) throws IOException {
        if (read >= 0) {
            this.readCount += read;
        } else if (this.expectedLength - this.readCount > 0) {
            throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.readCount);
        }
        return read;
    }
}
