/*
 * ArrayMap that memoizes its hash code. Every mutating override shown resets the cache to 0 before
 * delegating, so the next hashCode call recomputes from the current entries.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCachingMap<K, V> extends ArrayMap<K, V> {

    // Cached hash code; 0 means it has to be recomputed.
    public int cachedHashCode;

    @Override // androidx.collection.SimpleArrayMap
    public final void clear() {
        // The cache is reset before clearing, so a later hashCode cannot return the old map's
        // value.
        this.cachedHashCode = 0;
        super.clear();
    }

    @Override // androidx.collection.SimpleArrayMap
    public final int hashCode() {
        // Because 0 also means "not cached", a map whose real hash is 0, such as an empty map,
        // recomputes on every call; the result is still correct.
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = super.hashCode();
        }
        return this.cachedHashCode;
    }

    @Override // androidx.collection.SimpleArrayMap
    public final V put(K k, V v) {
        this.cachedHashCode = 0;
        return (V) super.put(k, v);
    }

    @Override // androidx.collection.SimpleArrayMap
    public final void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        this.cachedHashCode = 0;
        super.putAll(map);
    }

    @Override // androidx.collection.SimpleArrayMap
    public final V removeAt(int i2) {
        this.cachedHashCode = 0;
        return (V) super.removeAt(i2);
    }

    @Override // androidx.collection.SimpleArrayMap
    public final V setValueAt(int i2, V v) {
        this.cachedHashCode = 0;
        return (V) super.setValueAt(i2, v);
    }
}
