package unnamed;

import android.util.SparseIntArray;

/**
 * Holds no fields. Each rotation step adds 90 degrees, so index 3 maps to 270.
 */
public final class OrientationMap {
    public static final OrientationMap INSTANCE = new OrientationMap();

    // Rotation index to degrees table; the result is not kept.
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.append(0, 0);
        sparseIntArray.append(1, 90);
        sparseIntArray.append(2, 180);
        sparseIntArray.append(3, 270);
    }
}
