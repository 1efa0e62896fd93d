/*
 * Exposes a set of values as an Iterable whose iteration comes from the ArrayMap that subclasses
 * supply through getValues, while emptiness is checked through a separate count.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.impl.util.ArrayMap;

public abstract class AbstractValueCollection<K, V> implements Iterable<V>, KMappedMarker {
    public final boolean isEmpty() {
        // The cast means isEmpty works only when the runtime object is a bk; any other subclass
        // gets a ClassCastException here.
        return ((bk) this).a.b() == 0;
    }

    public abstract ArrayMap<V> getValues();

    @Override // java.lang.Iterable
    public final Iterator<V> iterator() {
        return getValues().iterator();
    }

    /**
     * Pairs a key class with an int id, both fixed at construction.
     */
    public abstract static class ValueBucket<K, V, T extends V> {
        public final KClass<? extends K> keyClass;
        public final int id;

        public ValueBucket(KClass<? extends K> keyClass, int id) {
            this.keyClass = keyClass;
            this.id = id;
        }
    }
}
