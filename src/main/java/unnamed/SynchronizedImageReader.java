/*
 * Wraps an ImageSource so that each call runs under one lock. Each frame it hands out is counted
 * and wrapped so that closing it notifies a ReferenceCountReleaser bound to this reader.
 * acquireImage and getLatestImage both go through wrap. Image-available callbacks reach the caller
 * through a ForwardingCallback that also holds this reader.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class SynchronizedImageReader implements ImageSource {
    public final ImageSource delegate;
    public final Object lock = new Object();
    public volatile int acquireCount = 0;
    public volatile boolean closed = false;
    public final Surface surface;
    public ReferenceCountReleaser listener = new ReferenceCountReleaser(this);

    public SynchronizedImageReader(ImageSource delegate) {
        this.delegate = delegate;
        // The surface is captured once here and released in close. getSurface asks the delegate on
        // each call instead.
        this.surface = delegate.getSurface();
    }

    @Override
    public Surface getSurface() {
        synchronized (lock) {
            return delegate.getSurface();
        }
    }

    @Override
    public ImageFrameReader acquireImage() {
        synchronized (lock) {
            // wrap locks the same object again, which is allowed because Java monitors are
            // reentrant.
            return wrap(delegate.acquireImage());
        }
    }

    @Override
    public void stop() {
        synchronized (lock) {
            delegate.stop();
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            // The captured surface is released before the delegate is closed.
            if (surface != null) {
                surface.release();
            }
            delegate.close();
        }
    }

    // Counts the handed-out frame and wraps it so its closing is reported to the listener.
    public ImageFrameReader wrap(ImageFrameReader frame) {
        synchronized (lock) {
            // A null frame is returned as is and not counted.
            if (frame == null) {
                return null;
            }
            acquireCount += 1;
            ForwardingFrame returnedFrame = new SingleCloseStream(frame);
            returnedFrame.addCloseListener(this.listener);
            return returnedFrame;
        }
    }

    @Override
    public void setOnImageAvailableListener(ImageSource.ImageListener listener, Executor executor) {
        synchronized (lock) {
            delegate.setOnImageAvailableListener(new ForwardingCallback(this, listener), executor);
        }
    }

    @Override
    public int getMaxImages() {
        synchronized (lock) {
            return delegate.getMaxImages();
        }
    }

    @Override
    public ImageFrameReader getLatestImage() {
        synchronized (lock) {
            return wrap(delegate.getLatestImage());
        }
    }
}
