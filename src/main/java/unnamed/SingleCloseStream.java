/*
 * Wraps an image frame reader's callbacks so that close reaches the parent at most once; the
 * synchronized check-and-set turns every later or concurrent call into a no-op.
 */
package unnamed;

public final class SingleCloseStream extends ImageBufferCallbacks {
    public boolean closed = false;

    public SingleCloseStream(ImageFrameReader imageFrameReader) {
        super(imageFrameReader);
    }

    @Override
    public final synchronized void close() {
        if (!this.closed) {
            this.closed = true;
            super.close();
        }
    }
}
