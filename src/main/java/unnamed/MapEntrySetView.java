/*
 * Entry-set view over a bh9 map. Membership is checked against the map, iteration goes through the
 * list from t(), and size is the count fixed at construction.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends eh9 {
    public final transient bh9 map;
    public final transient Object[] entries;
    public final transient int size;

    public MapEntrySetView(bh9 backingMap, Object[] objArr, int i) {
        map = backingMap;
        entries = objArr;
        size = i;
    }

    @Override
    public final int a(Object[] objArr, int i) {
        return t().a(objArr, i);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key, so entries with null values are never contained.
            if (value != null && value.equals(map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return t().listIterator(0);
    }

    @Override
    public final rj9 r_3() {
        return t().listIterator(0);
    }

    @Override
    public final int size() {
        return size;
    }
}
