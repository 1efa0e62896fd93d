/*
 * Passes its key reference and int straight to the ValueBucket constructor and adds no behavior of
 * its own.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class IndexedEntryBuilder<K, V, T extends V> extends AbstractValueCollection.ValueBucket<K, V, T> {
    public IndexedEntryBuilder(KClass<? extends K> keyReference, int i) {
        super(keyReference, i);
    }
}
