/*
 * Exposes an ImageView's image matrix as a Property; get copies it into one Matrix reused on every
 * call, so a caller that keeps the result must copy it before the next get.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property<ImageView, Matrix> {
    public final Matrix imageMatrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public final Matrix get(ImageView imageView) {
        this.imageMatrix.set(imageView.getImageMatrix());
        return this.imageMatrix;
    }

    @Override
    public final void set(ImageView imageView, Matrix matrix) {
        imageView.setImageMatrix(matrix);
    }
}
