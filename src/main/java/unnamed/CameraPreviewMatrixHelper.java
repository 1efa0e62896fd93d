/*
 * Holds a preview view, a transform matrix that starts null and is assigned later, and a shared
 * default focus point at (2, 2).
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

public final class CameraPreviewMatrixHelper extends ld4 {
    public static final PointF DEFAULT_FOCUS_POINT = new PointF(2.0f, 2.0f);
    public Matrix matrix;
    public final androidx.camera.view.b previewView;

    public CameraPreviewMatrixHelper(androidx.camera.view.b previewView) {
        this.previewView = previewView;
    }
}
