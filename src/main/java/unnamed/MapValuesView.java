/*
 * Presents the values of a yf9 map as a collection: size and clear go straight to the map, and
 * iteration uses the map's b() delegate when there is one, otherwise a ValuesIterator over the
 * map.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView extends AbstractCollection {
    public final yf9 hashMap;

    public MapValuesView(yf9 compactHashMap) {
        this.hashMap = compactHashMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        this.hashMap.clear();
    }

    @Override // java.lang.Iterable, java.util.AbstractCollection, java.util.Collection
    public final Iterator iterator() {
        yf9 hashMap = this.hashMap;
        Map map = hashMap.b();
        return map != null ? map.values().iterator() : new ValuesIterator(hashMap);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.hashMap.size();
    }
}
