/*
 * Presents one slot of a CompactHashMap as a Map.Entry, holding a fixed key and a cached array
 * index. When the map has a delegate map, reads and writes go straight to it by key. Otherwise the
 * index is checked again before each access, because the key may have moved or been removed. The
 * value is then read or written in the map's values array, which runs in parallel with its keys
 * array.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class ArrayMapEntry extends AbstractMapEntry {
    public int index;
    public final Object key;
    public final CompactHashMap map;

    public ArrayMapEntry(CompactHashMap compactHashMap, int i) {
        this.map = compactHashMap;
        Object[] objArr = compactHashMap.keys;
        Objects.requireNonNull(objArr);
        this.key = objArr[i];
        this.index = i;
    }

    /**
     * Keeps the cached index only if it is not -1, is below size(), and that slot still holds a
     * key equal to this.key. Otherwise the index is looked up again with indexOf, which may give
     * -1 when the key is gone.
     */
    public final void updateIndex() {
        int i = this.index;
        if (i != -1 && i < this.map.size()) {
            Object[] keys = this.map.keys;
            Objects.requireNonNull(keys);
            if (CloudAccountHelper.equalsNullable(this.key, keys[this.index])) {
                return;
            }
        }
        CompactHashMap compactHashMap = this.map;
        Object obj = this.key;
        Object obj2 = CompactHashMap.NOT_FOUND;
        this.index = compactHashMap.indexOf(obj);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map b = this.map.delegateOrNull();
        if (b != null) {
            return b.get(this.key);
        }
        updateIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        Object[] objArr = this.map.values;
        Objects.requireNonNull(objArr);
        return objArr[i];
    }

    @Override
    public final Object setValue(Object obj) {
        Map b = this.map.delegateOrNull();
        if (b != null) {
            return b.put(this.key, obj);
        }
        updateIndex();
        int i = this.index;
        // If the key is no longer present, the value is put back into the map and null is returned
        // as the old value.
        if (i == -1) {
            this.map.put(this.key, obj);
            return null;
        }
        Object[] objArr = this.map.values;
        Objects.requireNonNull(objArr);
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }
}
