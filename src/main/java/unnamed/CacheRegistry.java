/*
 * Exposes one static, raw-typed HashMap shared across the whole process.
 */
package unnamed;

import java.util.HashMap;

public final class CacheRegistry {
   public static final HashMap cache = new HashMap<>();
}
