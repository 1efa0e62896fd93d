/*
 * Immutable holder that carries one android.media.Image reference in a single final field.
 */
package unnamed;

import android.media.Image;

public final class ImageWrapper {

    public final Image image;

    public ImageWrapper(Image image) {
        this.image = image;
    }
}
