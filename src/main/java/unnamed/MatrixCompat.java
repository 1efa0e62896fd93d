/*
 * Maps a matrix through a view's global or local transform. After the first NoSuchMethodError for
 * either call, it clears that call's static flag, and from then on every instance skips that call
 * and leaves the matrix unchanged. The two flags are independent, so losing one transform keeps
 * the other.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class MatrixCompat extends MatrixBase {
    public static boolean globalMatrixAvailable = true;
    public static boolean localMatrixAvailable = true;

    @SuppressLint({"NewApi"})
    public void transformToGlobal(View view, Matrix matrix) {
        if (globalMatrixAvailable) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                globalMatrixAvailable = false;
            }
        }
    }

    @SuppressLint({"NewApi"})
    public void transformToLocal(View view, Matrix matrix) {
        if (localMatrixAvailable) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                localMatrixAvailable = false;
            }
        }
    }
}
