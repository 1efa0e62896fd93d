/*
 * Iterates a map-based multimap's backing map, handing out each key with a wrapped view of its
 * value collection. Removal deletes the backing entry, reduces the multimap's total size and
 * empties the removed collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapAsMapIterator implements Iterator {
    public final Iterator entryIterator;
    /**
     * The raw collection behind the last entry returned by next(). It is null after remove until
     * next() runs again.
     */
    public Collection currentValues;
    public final MultimapAsMap parent;

    public MultimapAsMapIterator(MultimapAsMap asMap) {
        this.parent = asMap;
        this.entryIterator = asMap.map.entrySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entryIterator.next();
        this.currentValues = (Collection) entry.getValue();

        final MultimapAsMap asMap = this.parent;
        final Object key = entry.getKey();
        // Callers get the multimap's wrapped view of the collection, not the raw collection held
        // in currentValues.
        final Collection wrapped = asMap.multimap.wrapCollection(key, (Collection) entry.getValue());
        return new KeyValueEntry(key, wrapped);
    }

    @Override // java.util.Iterator
    public final void remove() {
        ac9.c(this.currentValues != null, "no calls to next() since the last call to remove()");
        this.entryIterator.remove();
        MapBasedMultimap multimap = this.parent.multimap;
        // The size must be subtracted before clear(), which would make it 0. Example: a key with 3
        // values and a total of 10 leaves a total of 7.
        multimap.totalSize -= this.currentValues.size();
        this.currentValues.clear();
        // Resetting to null means the next remove requires a fresh call to next().
        this.currentValues = null;
    }
}
