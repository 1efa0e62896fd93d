/*
 * Process-wide static lock object plus a ConcurrentHashMap with an initial capacity of 16.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedCache {

    public static final Object lock = new Object();

    public static final ConcurrentHashMap cache = new ConcurrentHashMap(16);
}
