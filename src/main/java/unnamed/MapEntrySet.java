/*
 * Set view over an immutable map's entries, holding an entries array and a count. size reports the
 * stored count, and contains compares an entry's value with the map's lookup of its key. Iteration
 * and array copying both go through an ImmutableMapEntryList that is built on first use and kept
 * in cachedEntrySet.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSetView {
    public final transient Object[] entries;
    /**
     * size reports this value rather than the length of entries.
     */
    public final transient int count;

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value never matches, so such an entry counts as absent. For example, (k, v)
            // is contained only if map.get(k) equals v.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    public final ImmutableCollection2 createAsImmutableList() {
        return new ImmutableMapEntryList(this);
    }

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        ImmutableCollection2 cachedEntrySet = this.cachedEntrySet;
        // Builds the same list createAsImmutableList would build and caches it for iterator to
        // reuse.
        if (cachedEntrySet == null) {
            cachedEntrySet = new ImmutableMapEntryList(this);
            this.cachedEntrySet = cachedEntrySet;
        }
        return cachedEntrySet.copyIntoArray(dst);
    }

    @Override
    public final Iterator iterator() {
        ImmutableCollection2 cachedEntrySet = this.cachedEntrySet;
        if (cachedEntrySet == null) {
            cachedEntrySet = createAsImmutableList();
            this.cachedEntrySet = cachedEntrySet;
        }
        return cachedEntrySet.listIterator(0);
    }

    public MapEntrySet(ImmutableMapBase2 map, Object[] entries, int count) {
        this.map = map;
        this.entries = entries;
        this.count = count;
    }

    public final transient ImmutableMapBase2 map;
}
