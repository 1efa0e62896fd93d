/*
 * Holds two 4x4 matrices in OpenGL's 16-float layout, a timestamped history of matrices, and a
 * dirty flag.
 */
package unnamed;

import android.opengl.Matrix;

public final class MatrixTracker {
    public final float[] rotationMatrix = new float[16];
    public final float[] scratchMatrix = new float[16];
    public final TimestampedQueue<float[]> matrixHistory = new TimestampedQueue<>();
    public boolean dirty;

    // Builds a rotation about the y axis from elements 8 and 10 of the source matrix.
    public static void computeRotationMatrix(float[] result, float[] source) {
        Matrix.setIdentityM(result, 0);
        // Length of the two source entries, used to normalize them so the cosine and sine terms
        // form a unit rotation. Example: 3 and 4 give 5, so result[0]=0.8, result[2]=0.6,
        // result[8]=-0.6 and result[10]=0.8. When both entries are 0, every value is NaN.
        float sqrt = (float) Math.sqrt((double) ((source[8] * source[8]) + (source[10] * source[10])));
        result[0] = source[10] / sqrt;
        result[2] = source[8] / sqrt;
        result[8] = (-source[8]) / sqrt;
        result[10] = source[10] / sqrt;
    }
}
