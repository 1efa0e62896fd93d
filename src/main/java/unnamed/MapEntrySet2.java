/*
 * Presents a MapStorage as a set of Map.Entry views, delegating size, clear, iteration and removal
 * to the map. Membership means the map returns a value for the entry's key that is the same object
 * as, or equals, the entry's value.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet2 extends AbstractSet {
    public final MapStorage map;

    public MapEntrySet2(MapStorage m) {
        super();
        this.map = m;
    }

    @Override // java.util.AbstractCollection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection
    public final boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object value = this.map.get(entry.getKey());
        Object value2 = entry.getValue();
        if (value != value2) {
            if (value == null) {
                return false;
            }
            return value.equals(value2);
        }
        return true;
    }

    @Override // java.util.AbstractCollection
    public final Iterator iterator() {
        return new MapEntryIterator(this.map);
    }

    @Override // java.util.AbstractCollection
    public final boolean remove(Object object) {
        Map.Entry entry = (Map.Entry) object;
        // Removes only when key and value both match, so an entry with a different value leaves
        // the map unchanged.
        if (contains(entry)) {
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // An entry already contained gives false; otherwise the key is cast to Comparable before
        // put, so a key of any other type throws.
        if (contains(entry)) {
            return false;
        }
        this.map.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }
}
