/*
 * Pairs camera capture results with camera frames by sensor timestamp, on top of an ImageReader
 * that holds at most two images. Results arrive through captureCallback into pendingResults and
 * are matched against frames in pendingImages. Each match becomes a ClippedBounds that is queued
 * in images, and then the registered listener is told. Consumers take images either in queue order
 * or newest-first. nextIndex and acquiredImages track what has been handed out, and lock guards
 * all shared state.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.media.ImageReader;
import android.util.LongSparseArray;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ImageBuffer implements ImageSource, ImageBufferCallbacks.ImageCallback {
    public CaptureCallback captureCallback;
    public boolean closed;
    public final ImageSource imageReader;
    public ImageAvailableListener imageListener;
    public final ArrayList images;
    public final ArrayList acquiredImages;
    public final LongSparseArray<SampleInfo> pendingResults;
    public final LongSparseArray<ImageFrameReader> pendingImages;
    /**
     * Guards every mutable field. Synchronized blocks are reentrant, so these methods can call one
     * another while holding it.
     */
    public final Object lock;
    /**
     * Index in images of the next entry that getLatestImage returns; entries before it have
     * already been handed out.
     */
    public int nextIndex;
    public ImageSource.ImageListener listener;
    public Executor listenerExecutor;

    public ImageBuffer(int width, int height, int format) {
        // Assigned first because getMaxImages, which the constructor calls at its end,
        // synchronizes on lock.
        lock = new Object();
        captureCallback = new CaptureCallback() {
            @Override
            public final void onCaptureCompleted(CaptureResultData result) {
                ImageBuffer buffer = ImageBuffer.this;
                synchronized (buffer.lock) {
                    // Results that arrive after close are dropped.
                    if (!buffer.closed) {
                        // Capture results are keyed by sensor timestamp to pair them with images
                        Long timestamp = ((CaptureResultWrapper) result).captureResult.get(CaptureResult.SENSOR_TIMESTAMP);
                        // A result without a sensor timestamp is filed under -1, which sorts
                        // before any real timestamp.
                        buffer.pendingResults.put(timestamp == null ? -1L : timestamp.longValue(), new CaptureSampleInfo(result));
                        buffer.processPendingResults();
                    }
                }
            }
        };
        imageListener = new ImageAvailableListener(this);
        closed = false;
        pendingResults = new LongSparseArray<>();
        pendingImages = new LongSparseArray<>();
        acquiredImages = new ArrayList();
        imageReader = new ImageReaderWrapper(ImageReader.newInstance(width, height, format, 2));
        nextIndex = 0;
        // The capacity comes from the reader's limit, so imageReader must be set before this line.
        images = new ArrayList(getMaxImages());
    }

    /**
     * Drops entries that can no longer find a partner. LongSparseArray keeps its keys sorted, so
     * keyAt(0) is each map's oldest timestamp. Example: images at 100 and 200 with a result at
     * 150. Since 150 > 100, the image at 100 is closed and removed, and 200 stays. If the oldest
     * image were the newer one, older results would be removed instead.
     */
    public final void trimStaleEntries() {
        synchronized (lock) {
            if (pendingImages.size() == 0 || pendingResults.size() == 0) {
                return;
            }
            Long oldestImageTimestamp = (Long) pendingImages.keyAt(0);
            Long oldestResultTimestamp = (Long) pendingResults.keyAt(0);
            // Equal oldest keys would already have been paired by processPendingResults, so the
            // check expects them to differ.
            ServiceCenterUtils.checkArgument(!oldestResultTimestamp.equals(oldestImageTimestamp));
            if (oldestResultTimestamp.longValue() > oldestImageTimestamp.longValue()) {
                for (int index = pendingImages.size() - 1; index >= 0; index--) {
                    if (pendingImages.keyAt(index) < oldestResultTimestamp.longValue()) {
                        ((ImageFrameReader) pendingImages.valueAt(index)).close();
                        pendingImages.removeAt(index);
                    }
                }
                return;
            }
            for (int index = pendingResults.size() - 1; index >= 0; index--) {
                if (pendingResults.keyAt(index) < oldestImageTimestamp.longValue()) {
                    pendingResults.removeAt(index);
                }
            }
        }
    }

    public final void processPendingResults() {
        synchronized (lock) {
            // Walks backwards so that removeAt does not shift entries still to be visited.
            for (int index = pendingResults.size() - 1; index >= 0; index--) {
                SampleInfo sampleInfo = (SampleInfo) pendingResults.valueAt(index);
                // The result's getDurationUs value is the key used to look up its frame in
                // pendingImages.
                long timestamp = sampleInfo.getDurationUs();
                ImageFrameReader imageFrameReader = (ImageFrameReader) pendingImages.get(timestamp);
                if (imageFrameReader == null) {
                    continue;
                } else {
                    pendingImages.remove(timestamp);
                    pendingResults.removeAt(index);
                    enqueueImage(new ClippedBounds(imageFrameReader, sampleInfo));
                }
            }
            trimStaleEntries();
        }
    }

    /**
     * If images is already at the reader's limit, the new image is closed with a warning and no
     * listener is told. The listener and executor are copied inside the lock and invoked after it,
     * so listener code never runs under lock. With no executor, the listener is called on the
     * current thread.
     */
    public final void enqueueImage(ClippedBounds image) {
        ImageSource.ImageListener imageListener;
        Executor executor;
        synchronized (lock) {
            if (images.size() >= getMaxImages()) {
                AppLog.warn("TAG", "Maximum image number reached.", null);
                image.close();
                executor = null;
                imageListener = null;
            } else {
                image.attach(this);
                images.add(image);
                imageListener = listener;
                executor = listenerExecutor;
            }
        }
        if (imageListener != null) {
            if (executor != null) {
                executor.execute(new DispatchRunnable(this, imageListener, 2));
            } else {
                imageListener.onImageAvailable(this);
            }
        }
    }

    @Override
    public final void addListener(ImageSource.ImageListener listener, Executor executor) {
        synchronized (lock) {
            this.listener = (ImageSource.ImageListener) Objects.requireNonNull(listener);
            listenerExecutor = executor;
            imageReader.addListener(imageListener, executor);
        }
    }

    @Override
    public final Surface getSurface() {
        synchronized (lock) {
            return imageReader.getSurface();
        }
    }

    /**
     * Hands out the newest image. Every earlier image not in acquiredImages is closed, nextIndex
     * moves past the end, and the last image is marked acquired. Returns null when nothing is
     * queued, and throws once nextIndex has reached the list size.
     */
    @Override
    public final ImageFrameReader acquireImage() {
        synchronized (lock) {
            if (images.isEmpty()) {
                return null;
            }
            if (nextIndex >= images.size()) {
                throw new IllegalStateException("Maximum image number reached.");
            }
            // Close every older image that has not been handed out yet
            ArrayList staleImages = new ArrayList();
            for (int i = 0; i < images.size() - 1; i++) {
                if (!acquiredImages.contains(images.get(i))) {
                    staleImages.add(images.get(i));
                }
            }
            Iterator it = staleImages.iterator();
            while (it.hasNext()) {
                ((ImageFrameReader) it.next()).close();
            }
            // The last index is read after the closes, so it reflects the list as it stands at
            // that point.
            int size = images.size() - 1;
            ArrayList imageList = images;
            nextIndex = size + 1;
            ImageFrameReader latestImage = (ImageFrameReader) imageList.get(size);
            acquiredImages.add(latestImage);
            return latestImage;
        }
    }

    @Override
    public final void stop() {
        synchronized (lock) {
            // Later images are still queued, but no listener is notified.
            listener = null;
            listenerExecutor = null;
        }
    }

    /**
     * Removes an image and keeps nextIndex on the same next entry. For example, with [a, b, c] and
     * nextIndex 2, discarding a leaves [b, c] with nextIndex 1, still pointing at c. The image is
     * also dropped from acquiredImages even if images did not contain it.
     */
    public final void discardImage(ImageFrameReader clippedBounds) {
        synchronized (lock) {
            int index = images.indexOf(clippedBounds);
            if (index >= 0) {
                images.remove(index);
                int i = nextIndex;
                if (index <= i) {
                    nextIndex = i - 1;
                }
            }
            acquiredImages.remove(clippedBounds);
        }
    }

    @Override
    public final void releaseImage(ImageFrameReader image) {
        synchronized (lock) {
            discardImage(image);
        }
    }

    /**
     * Hands out images in queue order. With [a, b] and nextIndex 0, successive calls return a,
     * then b, and then throw because nextIndex equals the size.
     */
    @Override
    public final ImageFrameReader getLatestImage() {
        synchronized (lock) {
            if (images.isEmpty()) {
                return null;
            }
            if (nextIndex >= images.size()) {
                throw new IllegalStateException("Maximum image number reached.");
            }
            ArrayList imageList = images;
            int i = nextIndex;
            nextIndex = i + 1;
            ImageFrameReader image = (ImageFrameReader) imageList.get(i);
            acquiredImages.add(image);
            return image;
        }
    }

    @Override
    public final int getMaxImages() {
        int maxImages;
        synchronized (lock) {
            maxImages = imageReader.getMaxImages();
        }
        return maxImages;
    }

    @Override
    public final void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            // Closes through a copy, so any change to images while an image closes cannot disturb
            // the loop.
            Iterator it = new ArrayList(images).iterator();
            while (it.hasNext()) {
                ((ImageFrameReader) it.next()).close();
            }
            images.clear();
            imageReader.close();
            closed = true;
        }
    }
}
