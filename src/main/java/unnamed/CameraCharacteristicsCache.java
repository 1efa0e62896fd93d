/*
 * Memoizes reads from a CameraCharacteristics object. The first request for a key reads it from
 * the characteristics, and a non-null result is stored in a map guarded by the instance lock.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.HashMap;

public final class CameraCharacteristicsCache {
    public final CameraCharacteristics characteristics;
    public final HashMap cache = new HashMap<>();

    public CameraCharacteristicsCache(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public final <T> T getCharacteristic(CameraCharacteristics.Key<T> key) {
        synchronized (this) {
            Object obj = this.cache.get(key);
            if (obj != null) {
                return (T) obj;
            }
            Object obj2 = this.characteristics.get(key);
            // Null results are not stored, so a key with no value goes back to the characteristics
            // on every call.
            if (obj2 != null) {
                this.cache.put(key, obj2);
            }
            return (T) obj2;
        }
    }
}
