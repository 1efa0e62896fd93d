package unnamed;

import java.io.EOFException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sink that discards all data written to it.
 */
public final class NullSink implements q57 {

	@Override
	public final void close() {
		// No-op - nothing to close
	}

	@Override
	public final void flush() {
		// No-op - nothing to flush
	}

	@Override
	public final jk7 timeout() {
		return jk7.NONE;
	}

	@Override
	public final void write(Buffer2 source, long byteCount) throws EOFException {
		Intrinsics.checkNotNullParameter(source, "source");
		// Skip the specified number of bytes without processing
		source.skip(byteCount);
	}
}
