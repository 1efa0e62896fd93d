/*
 * Moves images from an ImageSource into the owning ImageBuffer whenever one becomes available,
 * holding the buffer's lock for the whole drain.
 */
package unnamed;

public final class ImageAvailableListener implements ImageSource.ImageListener {
    public final ImageBuffer owner;

    public ImageAvailableListener(ImageBuffer imageBuffer) {
        this.owner = imageBuffer;
    }

    @Override
    public final void onImageAvailable(ImageSource imageSource) {
        ImageBuffer imageBuffer = this.owner;
        synchronized (imageBuffer.lock) {
            // Once the buffer is closed, newly available images are left in the source.
            if (!imageBuffer.closed) {
                int i = 0;
                ImageFrameReader image;
                // Stops at the first missing image or failed acquisition.
                do {
                    image = null;
                    try {
                        image = imageSource.getLatestImage();
                        if (image == null) {
                            continue;
                        }
                    } catch (IllegalStateException e) {
                        Log2.warn("MetadataImageReader", "Failed to acquire next image.", e);
                        continue;
                    }
                    // Only acquired images are counted, so with getMaxImages() of 4 the loop stops
                    // after the fourth image even if more are waiting.
                    i++;
                    // Images are keyed by the id from getPlanes(), and pending results are
                    // processed after every insert rather than once at the end.
                    imageBuffer.pendingImages.put(image.getPlanes().getId(), image);
                    imageBuffer.processPendingResults();
                } while (image != null && i < imageSource.getMaxImages());
            }
        }
    }
}
