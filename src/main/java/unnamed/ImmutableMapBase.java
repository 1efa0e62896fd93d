/*
 * Provides read-only Map behaviour for SingleEntryImmutableMap: every mutator throws
 * UnsupportedOperationException, and lookups go through the subclass's get. The entry, key and
 * value views are built on first use from the subclass's entries and cached in transient fields.
 * Those fields are not serialized and are rebuilt on demand after deserialization. Each view
 * method casts this to SingleEntryImmutableMap, so only that subclass can use them.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMapBase implements Map, Serializable {
    public transient EntrySetView entrySetCache;
    public transient ImmutableMapKeySet keySetCache;
    public transient ValuesView valuesCache;

    @Override // java.util.Map
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // A key mapped to null counts as absent, because presence is judged by get returning a
        // non-null value.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // containsValue and values() share one cached view.
        ValuesView valuesView = this.valuesCache;
        if (valuesView == null) {
            SingleEntryImmutableMap singleEntryImmutableMap = (SingleEntryImmutableMap) this;
            valuesView = new ValuesView(singleEntryImmutableMap.entries, 1, 1);
            this.valuesCache = valuesView;
        }
        return valuesView.contains(obj);
    }

    @Override // java.util.Map
    public abstract Object get(Object obj);

    @Override // java.util.Map
    public final Set entrySet() {
        EntrySetView entrySetView = this.entrySetCache;
        if (entrySetView == null) {
            entrySetView = new EntrySetView((SingleEntryImmutableMap) this, ((SingleEntryImmutableMap) this).entries, 1);
            this.entrySetCache = entrySetView;
        }
        return entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Map) {
            // Any Map with an equal entry set compares equal, whatever its class.
            return entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object value = get(key);
        // A null value from get is replaced by the default, which matches how containsKey treats
        // null.
        return value != null ? value : defaultValue;
    }

    @Override
    public final int hashCode() {
        // Hashes the same cached entry set that equals compares, and fills the cache if it is
        // empty.
        EntrySetView entrySetView = this.entrySetCache;
        if (entrySetView == null) {
            entrySetView = new EntrySetView((SingleEntryImmutableMap) this, ((SingleEntryImmutableMap) this).entries, 1);
            this.entrySetCache = entrySetView;
        }
        return CollectionHelpers.setHashCode(entrySetView);
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        // Reports non-empty for every instance, whatever get would return.
        return false;
    }

    @Override // java.util.Map
    public final Set keySet() {
        ImmutableMapKeySet immutableMapKeySet = this.keySetCache;
        if (immutableMapKeySet == null) {
            SingleEntryImmutableMap singleEntryImmutableMap = (SingleEntryImmutableMap) this;
            // The key set wraps its own ValuesView, separate from the one that values() caches.
            immutableMapKeySet = new ImmutableMapKeySet(singleEntryImmutableMap, new ValuesView(singleEntryImmutableMap.entries, 0, 1));
            this.keySetCache = immutableMapKeySet;
        }
        return immutableMapKeySet;
    }

    @Override // java.util.Map
    @Deprecated
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        // min(8, 2^30) gives an initial capacity of 8. A map holding a→1 prints as {a=1}, and any
        // further entries are separated by ", ".
        int min = (int) Math.min(1 * 8L, 1073741824L);
        StringBuilder sb = new StringBuilder(min);
        sb.append('{');
        boolean first = true;
        for (Map.Entry entry : (Iterable<Map.Entry>) (EntrySetView) entrySet()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            first = false;
        }
        sb.append('}');
        return sb.toString();
    }

    @Override // java.util.Map
    public final Collection values() {
        ValuesView valuesView = this.valuesCache;
        if (valuesView == null) {
            SingleEntryImmutableMap singleEntryImmutableMap = (SingleEntryImmutableMap) this;
            valuesView = new ValuesView(singleEntryImmutableMap.entries, 1, 1);
            this.valuesCache = valuesView;
        }
        return valuesView;
    }
}
