/*
 * Wraps a Surface in one of four implementations chosen by API level, or in an implementation
 * supplied by the caller. Equality and hashing both delegate to that implementation, so two
 * wrappers are equal exactly when their implementations are.
 */
package unnamed;

import android.os.Build;
import android.view.Surface;

public final class SurfaceCompat {
    public final SurfaceImpl impl;

    public interface SurfaceImpl {
        Surface getSurface();

        void configure();

        Object getSurfaceHandle();
    }

    // Picks the implementation matching the running API level.
    public SurfaceCompat(Surface surface) {
        SurfaceImpl surfaceImpl;
        // Thresholds are checked from newest to oldest. Example: API 27 fails the first test and
        // gets CameraOutputConfiguration, while API 23 falls through to
        // CameraOutputConfigurationBase.
        if (Build.VERSION.SDK_INT >= 28) {
            surfaceImpl = new CameraOutputConfiguration2(surface);
        } else if (Build.VERSION.SDK_INT >= 26) {
            surfaceImpl = new CameraOutputConfiguration(surface);
        } else {
            if (Build.VERSION.SDK_INT >= 24) {
                surfaceImpl = new CameraOutputConfigurationApi24(surface);
            } else {
                surfaceImpl = new CameraOutputConfigurationBase(surface);
            }
        }
        this.impl = surfaceImpl;
    }

    /**
     * Takes a ready implementation as is, without checking the API level.
     */
    public SurfaceCompat(SurfaceImpl surfaceImpl) {
        this.impl = surfaceImpl;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        // Null and objects of other types compare unequal.
        if (obj instanceof SurfaceCompat) {
            return this.impl.equals(((SurfaceCompat) obj).impl);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }
}
