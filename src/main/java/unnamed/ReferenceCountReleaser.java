/*
 * Image release callback that lowers a SynchronizedImageReader's acquire count under its lock. It
 * closes the reader once a pending close is flagged and the count reaches zero.
 */
package unnamed;

public final class ReferenceCountReleaser implements ImageBufferCallbacks.ImageCallback {
    public final SynchronizedImageReader resource;

    public ReferenceCountReleaser(SynchronizedImageReader synchronizedImageReader) {
        this.resource = synchronizedImageReader;
    }

    @Override // unnamed.ImageBufferCallbacks.ImageCallback
    public final void onRelease(DrawContext drawContext) {
        SynchronizedImageReader synchronizedImageReader = this.resource;
        // Decrement and test share the reader's lock, so another thread cannot acquire between
        // them.
        synchronized (synchronizedImageReader.lock) {
            synchronizedImageReader.acquireCount--;
            // When a close is pending it is held back until the last acquired image is released;
            // for example, a count of 2 closes only on the second release.
            if (synchronizedImageReader.resourcePending && synchronizedImageReader.acquireCount == 0) {
                synchronizedImageReader.close();
            }
        }
    }
}
