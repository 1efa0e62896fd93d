/*
 * A process-wide map with initial capacity 16, plus a shared lock object.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
    public static ConcurrentHashMap cache = new ConcurrentHashMap<>(16);
    public static final Object lock = new Object();
}
