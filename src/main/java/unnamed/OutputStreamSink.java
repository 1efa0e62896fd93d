/*
 * Okio Sink that drains an okio Buffer into a java.io.OutputStream one segment at a time, checking
 * the Timeout before each write. Each pass writes as much of the head segment as still needed and
 * recycles segments once they are fully read. flush and close are forwarded straight to the
 * stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Sink;
import okio.Timeout;

public final class OutputStreamSink implements Sink {
    public final OutputStream out;
    public final Timeout timeout;

    @Override
    public final void close() throws IOException {
        this.out.close();
    }

    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Checks byteCount against the buffer's size before any byte is written.
        BytesKt.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            this.timeout.throwIfReached();
            Segment segment = source.head;
            Intrinsics.checkNotNull(segment);
            // At most the unread part of the head segment is written: with 500 bytes left in it
            // and byteCount 1200, this pass writes 500 and the loop goes on to the next segment.
            int toCopy = (int) Math.min(byteCount, segment.limit - segment.pos);
            this.out.write(segment.data, segment.pos, toCopy);
            int pos = segment.pos + toCopy;
            segment.pos = pos;
            long copied = toCopy;
            byteCount -= copied;
            // The position and size are updated together so the source buffer reflects exactly
            // what was consumed.
            source.size -= copied;
            if (pos == segment.limit) {
                // A fully read segment is unlinked from the buffer before it goes back to the
                // pool, so the buffer never points at a recycled segment.
                source.head = segment.pop();
                SegmentPool.recycle(segment);
            }
        }
    }

    public OutputStreamSink(OutputStream out, Timeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.newBuilder("sink(").append(this.out).append(')').toString();
    }
}
