/*
 * Compresses bytes with a java.util.zip Deflater and writes the output through a buffered okio
 * sink. write feeds each source segment to the deflater and drains it at once. flush forces a sync
 * flush so the reader can inflate everything written so far. close finishes the stream, releases
 * the deflater and closes the sink. Compressed bytes go straight into the tail segment of the
 * downstream buffer, with no intermediate array.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Sink;
import okio.Timeout;

public final class DeflaterSink implements Sink {

    public boolean closed;
    public final Deflater deflater;
    public final BinarySink sink;

    @Override
    public void close() throws IOException {
        // Repeated closes do nothing.
        if (this.closed) {
            return;
        }
        // Every step runs even if an earlier one fails; only the first throwable is kept, and it
        // is rethrown after the sink is marked closed.
        Throwable th = null;
        try {
            this.deflater.finish();
            deflate(false);
        } catch (Throwable th2) {
            th = th2;
        }
        try {
            this.deflater.end();
        } catch (Throwable th3) {
            if (th == null) {
                th = th3;
            }
        }
        try {
            this.sink.close();
        } catch (Throwable th4) {
            if (th == null) {
                th = th4;
            }
        }
        this.closed = true;
        if (th != null) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Loops until the deflater produces no output and needs input. Output goes into the buffer's
     * writable tail segment, up to the 8192-byte segment size, and each segment is pushed
     * downstream as it fills.
     */
    public void deflate(boolean syncFlush) {
        try {
            Buffer buffer = this.sink.getBuffer();
            while (true) {
                Segment segment = buffer.writableSegment(1);
                Deflater deflater2 = this.deflater;
                byte[] bArr = segment.data;
                int i = segment.limit;
                // mode 2 is Deflater.SYNC_FLUSH
                int deflate = syncFlush ? deflater2.deflate(bArr, i, 8192 - i, 2) : deflater2.deflate(bArr, i, 8192 - i);
                if (deflate > 0) {
                    segment.limit += deflate;
                    buffer.size += (long) deflate;
                    this.sink.emitCompleteSegments();
                } else if (this.deflater.needsInput()) {
                    // A tail segment that received nothing is returned to the pool, so the buffer
                    // keeps no empty segment.
                    if (segment.pos == segment.limit) {
                        buffer.head = segment.pop();
                        SegmentPool.recycle(segment);
                        return;
                    }
                    return;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void flush() throws IOException {
        deflate(true);
        this.sink.flush();
    }

    @Override
    public Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public String toString() {
        StringBuilder b = StringBuilderFactory.create("DeflaterSink(");
        b.append(this.sink);
        b.append(')');
        return b.toString();
    }

    @Override
    public void write(final Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Rejects a byteCount larger than the source holds.
        BytesKt.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            Segment head = source.head;
            Intrinsics.checkNotNull(head);
            // Takes at most the readable bytes of the head segment. For 10000 bytes over a full
            // 8192-byte head, the first pass takes 8192 and the second up to 1808 from the next
            // segment.
            int min = (int) Math.min(byteCount, (long) (head.limit - head.pos));
            this.deflater.setInput(head.data, head.pos, min);
            // deflate returns only once the deflater needs input, so the whole slice is consumed
            // before the segment can be recycled below.
            deflate(false);
            source.size -= (long) min;
            int pos = head.pos + min;
            head.pos = pos;
            if (pos == head.limit) {
                source.head = head.pop();
                SegmentPool.recycle(head);
            }
            byteCount -= min;
        }
    }

    public DeflaterSink(Sink sink2, Deflater deflater2) {
        this.sink = SinkBuffers.buffer(sink2);
        this.deflater = deflater2;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
