package unnamed;

import java.util.Map;

/**
 * Keeps the given map itself, not a copy, keyed by Integer.
 */
public final class ItemMapHolder {

    public final Map<Integer, RequestOptions2> items;

    public ItemMapHolder(Map<Integer, RequestOptions2> map) {
        this.items = map;
    }
}
