package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** A version of BufferedOutputStream that can recycle the internal buffer. */
public final class ReusableBufferedOutputStream extends BufferedOutputStream {
    public boolean closed;

    public ReusableBufferedOutputStream(OutputStream out) {
        super(out);
    }

    public ReusableBufferedOutputStream(OutputStream out, int size) {
        super(out, size);
    }

    /** Replaces the current {@linkplain #out output stream} with a new one, and re-open it. */
    public final void reset(OutputStream out) {
        // Only a closed stream may be reset; close() has already flushed, so clearing count drops
        // no pending bytes.
        Assertions.checkState(closed);
        this.out = out;
        this.count = 0;
        this.closed = false;
    }

    @Override
    public final void close() throws IOException {
        // Set before flushing, so reset() is allowed even when flush or close throws.
        closed = true;

        Throwable error = null;

        try {
            flush();
        } catch (Throwable t) {
            error = t;
        }

        try {
            out.close();
        } catch (Throwable t) {
            // The first failure wins; a later close error is dropped.
            if (error == null) {
                error = t;
            }
        }

        if (error != null) {
            int globalValue = Util.SDK_INT;
            // Rethrown as is, checked exceptions included, without wrapping.
            throw ReusableBufferedOutputStream.<RuntimeException>sneakyThrow(error);
        }
    }

    /** Rethrows the given throwable without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
