/*
 * Reads sample bytes into a private 4096-byte scratch buffer and drops them, acting as a dm7 sink
 * that keeps no data or format. c caps each read at the buffer size, so callers loop for larger
 * samples. a and d pass their lengths straight to mb5.E, while b and e ignore their arguments.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.EOFException;
import java.io.IOException;

public final class BufferedStreamReader implements dm7 {
    public final byte[] buffer = new byte[4096];

    @Override // unnamed.dm7
    public final void a(mb5 data, int length) {
        data.E(length);
    }

    @Override // unnamed.dm7
    public final void b(long timeUs, int flags, int size, int offset, dm7.a encryption) {
    }

    @Override // unnamed.dm7
    public final int c(bz0 input, int maxSampleSize, boolean allowEndOfInput) {
        try {
            // readToBuffer declares IOException, which c cannot declare, so the exception is
            // rethrown unchanged through sneakyThrow.
            return readToBuffer(input, maxSampleSize, allowEndOfInput);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.dm7
    public final void d(mb5 format, int totalOutputBytes) {
        format.E(totalOutputBytes);
    }

    @Override // unnamed.dm7
    public final void e(Format format) {
    }

    public final int readToBuffer(bz0 input, int maxSampleSize, boolean allowEndOfInput) throws IOException {
        // Example: a maxSampleSize of 10000 reads at most 4096 bytes, and 100 reads at most 100;
        // each call overwrites the same buffer.
        int bytesRead = Math.min(this.buffer.length, maxSampleSize);
        int bytesRead2 = input.read(this.buffer, 0, bytesRead);
        // At end of input, -1 is returned only when allowEndOfInput is set; otherwise the caller
        // gets EOFException.
        if (bytesRead2 == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return bytesRead2;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
