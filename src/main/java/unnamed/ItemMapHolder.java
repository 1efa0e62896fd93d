/*
 * Holds a map from Integer keys to JavaTypeQualifiers; the constructor keeps the given map itself,
 * not a copy.
 */
package unnamed;

import java.util.Map;

public final class ItemMapHolder {

    public final Map<Integer, JavaTypeQualifiers> items;

    public ItemMapHolder(Map<Integer, JavaTypeQualifiers> map) {
        this.items = map;
    }
}
