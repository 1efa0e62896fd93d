/*
 * Static holders for cached bounds, a cached size, and a flag recording whether that size is set.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Size;

public final class MeasureCache {
    public static RectF cachedBounds;
    public static Size cachedSize;
    public static boolean hasCachedSize;
}
