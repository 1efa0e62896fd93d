package unnamed;

import java.io.EOFException;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/**
 * Sink that discards all data written to it.
 */
public final class NullSink implements Sink {

	@Override
	public final void close() {
		// No-op - nothing to close
	}

	@Override
	public final void flush() {
		// No-op - nothing to flush
	}

	@Override
	public final Timeout timeout() {
		return Timeout.NONE;
	}

	@Override
	public final void write(Buffer source, long byteCount) throws EOFException {
		Intrinsics.checkNotNullParameter(source, "source");
		// Skip the specified number of bytes without processing
		source.skip(byteCount);
	}
}
