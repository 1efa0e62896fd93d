/*
 * Output stream that discards every byte written to it and keeps only a running total in count.
 */
package unnamed;

import java.io.OutputStream;

/**
 * Counts the number of bytes written.
 */
public final class ByteCountingOutputStream extends OutputStream {

    public long count = 0;

    @Override
    public final void write(int oneByte) {
        count++;
    }

    @Override
    public final void write(byte[] buffer) {
        // A null buffer throws from reading its length, and count stays unchanged.
        count += buffer.length;
    }

    @Override
    public final void write(byte[] buffer, int offset, int counts) {
        // The last test catches offset + counts wrapping past Integer.MAX_VALUE; any invalid range
        // throws before count changes.
        if ((offset < 0) || (offset > buffer.length) || (counts < 0)
                || ((offset + counts) > buffer.length)
                || ((offset + counts) < 0)) {
            throw new IndexOutOfBoundsException();
        }
        count += counts;
    }

}
