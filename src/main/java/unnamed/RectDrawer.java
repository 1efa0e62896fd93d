/*
 * Adds to NamedNode one call taking a RectF and a Matrix, and one Canvas draw taking a matrix and
 * an alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface RectDrawer extends NamedNode {
    void applyTransform(RectF bounds, Matrix matrix, boolean applyParents);

    void drawWithMatrix(Canvas canvas, Matrix matrix, int alpha);
}
