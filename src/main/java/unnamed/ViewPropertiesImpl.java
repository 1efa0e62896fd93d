/*
 * Implements the ViewPropertiesBase operations by forwarding each one to the View's own method for
 * it. Bounds are set in one call, and visibility and alpha go through the transition variants.
 * Matrices are converted between the view's local and global coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewPropertiesImpl extends ViewPropertiesBase {
    @Override
    public final void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void applyVisibility(View view, int visibility) {
        // The transition variant changes visibility without the usual visibility side effects.
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final float getAlpha(View view) {
        // Reads the transition alpha, which is tracked separately from the view's regular alpha.
        return view.getTransitionAlpha();
    }

    @Override
    public final void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void toLocalMatrix(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final void toGlobalMatrix(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }
}
