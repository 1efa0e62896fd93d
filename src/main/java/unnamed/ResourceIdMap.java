package unnamed;

import android.util.SparseIntArray;

/**
 * Maps certain codes to the codes reported in their place.
 */
public final class ResourceIdMap {
    public static final SparseIntArray idMap;

    static {
        new SparseIntArray();
        // Three codes are remapped, and two different codes share the replacement 70002001.
        idMap = new SparseIntArray();
        idMap.put(70002057, 70002003);
        idMap.put(70002059, 70002001);
        idMap.put(70002060, 70002001);
    }
}
