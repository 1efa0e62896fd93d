/*
 * Exposes a Surface, a maximum image count and listener registration, plus calls to acquire the
 * next or the latest frame, to stop and to close.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageSource {
    void addListener(ImageListener listener, Executor executor);

    int getMaxImages();

    Surface getSurface();

    void close();

    ImageFrameReader acquireImage();

    ImageFrameReader getLatestImage();

    void stop();

    interface ImageListener {
        void onImageAvailable(ImageSource imageSource);
    }
}
