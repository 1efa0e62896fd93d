package unnamed;

import android.graphics.PathMeasure;

/**
 * Gives each thread its own PathMeasure, created on that thread's first get.
 */
public final class PathMeasureLocal extends ThreadLocal<PathMeasure> {
    @Override // java.lang.ThreadLocal
    public final PathMeasure initialValue() {
        return new PathMeasure();
    }
}
