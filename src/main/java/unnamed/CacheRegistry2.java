/*
 * Exposes one process-wide static HashMap, created with initial capacity one.
 */
package unnamed;

import java.util.HashMap;

public final class CacheRegistry2 {

    public static final HashMap CACHE = new HashMap(1);
}
