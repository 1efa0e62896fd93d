/*
 * Holds one static, raw-typed HashMap shared across the process; any code can read it or replace
 * the field.
 */
package unnamed;

import java.util.HashMap;

public final class PageCacheHolder {
    public static HashMap cache = new HashMap();
}
