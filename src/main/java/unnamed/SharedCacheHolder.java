package unnamed;

import java.io.Closeable;
import java.util.HashMap;

/**
 * Shared HashMap holder for cache.
 */
public final class SharedCacheHolder implements Closeable {
    public static final HashMap cache = new HashMap<>();

    @Override
    public void close() {
        // Nothing to release.
    }
}
