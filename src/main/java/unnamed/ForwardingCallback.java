/*
 * Relays an image-available notification to a wrapped listener, passing the held
 * SynchronizedImageReader as the source instead of the image source that fired.
 */
package unnamed;

import java.util.Objects;

public final class ForwardingCallback implements ImageSource.ImageListener {
    public final SynchronizedImageReader delegate;
    public final ImageSource.ImageListener callback;

    public ForwardingCallback(SynchronizedImageReader synchronizedImageReader, ImageSource.ImageListener imageListener) {
        this.delegate = synchronizedImageReader;
        this.callback = imageListener;
    }

    @Override
    public final void onImageAvailable(ImageSource imageSource) {
        SynchronizedImageReader synchronizedImageReader = this.delegate;
        ImageSource.ImageListener imageListener = this.callback;
        // A null reader fails here with NullPointerException before the listener is called.
        Objects.requireNonNull(synchronizedImageReader);
        imageListener.onImageAvailable(synchronizedImageReader);
    }
}
