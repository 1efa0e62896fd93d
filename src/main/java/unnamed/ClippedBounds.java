/*
 * Wraps an image frame reader, records the image's width and height once at construction, and
 * returns the given SampleInfo as its listener.
 */
package unnamed;

import android.graphics.Rect;

public final class ClippedBounds extends ImageBufferCallbacks {
    public final int height;
    public final SampleInfo listener;
    public final int width;

    public ClippedBounds(ImageFrameReader imageFrameReader, SampleInfo sampleInfo) {
        super(imageFrameReader);
        synchronized (this) {
            this.width = image.getWidth();
        }
        synchronized (this) {
            this.height = image.getHeight();
        }
        this.listener = sampleInfo;
    }

    // The clipped copy is computed but not stored.
    public final synchronized void clipToBounds(Rect rect) {
        // Works on a copy of rect intersected with the image area. With a 100x80 image, rect
        // (-10,-10,50,50) gives (0,0,50,50), and a rect wholly outside gives an empty rect.
        if (rect != null) {
            Rect rect2 = new Rect(rect);
            if (!rect2.intersect(0, 0, getWidth(), getHeight())) {
                rect2.setEmpty();
            }
        }
    }

    @Override
    public final SampleInfo getListener() {
        return this.listener;
    }

    @Override
    public final synchronized int getHeight() {
        return height;
    }

    @Override
    public final synchronized int getWidth() {
        return width;
    }
}
