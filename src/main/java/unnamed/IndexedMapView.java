/*
 * Presents an ObjectArrayStore as an IndexedMapBase in which each stored element serves as both
 * key and value. Reads, lookups and removals go to the store by index. put keeps only the key,
 * while getMap and setValue throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

public final class IndexedMapView extends IndexedMapBase<Object, Object> {

    public final ObjectArrayStore store;

    public IndexedMapView(ObjectArrayStore objectArrayStore) {

        this.store = objectArrayStore;
    }

    @Override
    public final void clearAll() {
        this.store.clear();
    }

    @Override
    public final Object getEntry(int index, int sort) {
        // The sort argument is ignored, because key and value are the same element.
        return this.store.elements[index];
    }

    @Override
    public final Map<Object, Object> getMap() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public final int getSize() {
        return store.size;
    }

    @Override
    public final int indexOfKey(Object obj) {
        return store.indexOf(obj);
    }

    @Override
    public final int indexOfValue(Object obj) {
        // Values are the stored elements themselves, so this is the same lookup as for keys.
        return store.indexOf(obj);
    }

    @Override
    public final void put(Object key, Object value) {
        // The value argument is dropped, because only the element itself is stored.
        store.add(key);
    }

    @Override
    public final void removeAt(int slot) {
        store.removeAt(slot);
    }

    @Override
    public final Object setValue(int slot, Object value) {
        throw new UnsupportedOperationException("not a map");
    }
}
