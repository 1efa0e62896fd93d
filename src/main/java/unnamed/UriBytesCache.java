package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Eviction follows insertion order, not access order. The fifth put drops the oldest entry.
 */
public final class UriBytesCache extends LinkedHashMap<Uri, byte[]> {
    // The limit is fixed to 4 entries regardless of the initial capacity.
    public final int maxEntries;

    public UriBytesCache(int initialCapacity) {
        super(initialCapacity, 1.0f, false);
        this.maxEntries = 4;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<Uri, byte[]> eldest) {
        return size() > this.maxEntries;
    }
}
