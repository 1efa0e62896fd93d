/*
 * Mutable holder of a label, two counters, an optional id list, a key-to-index map and a default
 * value.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigValues {
    public CharSequence label;
    public int count = 0;
    public int limit = 0;
    public List<Integer> ids = null;
    public Map<Integer, Integer> indexByKey = new HashMap();
    public Integer defaultValue = 0;
}
