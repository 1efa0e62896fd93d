package unnamed;

import java.util.HashMap;

/**
 * The UI values UiOperateCacheManager keeps for one context (values, states, sizes by key);
 * clearing the three maps resets the context's cache.
 */
public final class UiOperateEntry {
    public final HashMap<String, Object> valueCache = new HashMap<>();
    public final HashMap<String, Object> stateCache = new HashMap<>();
    public final HashMap<String, Object> sizeCache = new HashMap<>();
}
