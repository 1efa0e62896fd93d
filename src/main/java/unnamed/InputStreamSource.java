/*
 * Adapts a blocking InputStream to an okio Source. Each read checks the timeout, then reads at
 * most one segment's free space straight into the sink buffer's tail segment and updates that
 * segment's limit and the buffer size itself. close and toString go through to the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class InputStreamSource implements Source {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A zero count returns before the negative check and the timeout check.
        if (byteCount == 0) {
            return 0L;
        }
        if (!(byteCount >= 0)) {
            throw new IllegalArgumentException(TextBuilder.concat("byteCount < 0: ", byteCount).toString());
        }
        try {
            timeout.throwIfReached();
            // Gives a tail segment with at least one free byte, which may be a newly appended one.
            Segment tail = sink.writableSegment(1);
            // 8192 is the segment size. For example, with limit 8000 and byteCount 1000, at most
            // 192 bytes are copied.
            int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
            int bytesRead = input.read(tail.data, tail.limit, maxToCopy);
            if (bytesRead == -1) {
                // At end of stream an empty tail, such as one just appended, is unlinked and
                // returned to the pool so the buffer keeps no empty segment.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop();
                    SegmentPool.recycle(tail);
                }
                return -1L;
            }
            tail.limit += bytesRead;
            sink.size += bytesRead;
            return bytesRead;
        } catch (AssertionError e) {
            // Only the AssertionError that SinkBuffers.isAndroidGetsocknameError recognises
            // becomes an IOException; any other AssertionError is rethrown unchanged.
            if (SinkBuffers.isAndroidGetsocknameError(e)) {
                throw new IOException(e);
            }
            throw e;
        }
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("source(");
        sb.append(input);
        sb.append(')');
        return sb.toString();
    }
}
