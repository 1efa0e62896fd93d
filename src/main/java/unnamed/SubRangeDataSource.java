/*
 * Exposes a window of another ByteSource. Start and end are clamped to the wrapped source's size
 * at construction, and openStream turns offsets relative to the window into absolute ones, cutting
 * each request at the window's end before passing it on.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SubRangeDataSource extends ByteSource {
    public final long endOffset;
    public final long startOffset;
    public final ByteSource source;

    public SubRangeDataSource(ByteSource byteSource, long start, long length) {
        this.source = byteSource;
        this.startOffset = clampOffset(start);
        // For example, with a source of size 100, start 80 and length 50 give startOffset 80 and
        // endOffset 100, so the window's size is 20.
        this.endOffset = clampOffset(this.startOffset + length);
    }

    // Keeps an offset within [0, size of the wrapped source].
    public final long clampOffset(long offset) {
        // The bounds use the wrapped source's size at the time of the call.
        return offset < 0 ? 0L : offset > this.source.getSize() ? this.source.getSize() : offset;
    }

    @Override
    public final void close() throws IOException {
    }

    @Override
    public final long getSize() {
        return this.endOffset - this.startOffset;
    }

    @Override
    public final InputStream openStream(long offset, long length) throws IOException {
        long from = Math.min(clampOffset(this.startOffset + offset), this.endOffset);
        // With the window 80 to 100, offset 10 and length 30 give from 90 and to 100, so only 10
        // bytes are requested.
        long to = Math.min(clampOffset(length + from), this.endOffset);
        return this.source.openStream(from, to - from);
    }
}
