package unnamed;

import java.util.Iterator;

public abstract class AbstractValueCollection<K, V> implements Iterable<V>, wp3 {
    public final boolean isEmpty() {
        // Assumes every subclass is a bk; any other subclass fails this cast.
        return ((bk) this).a.b() == 0;
    }

    public abstract mi<V> getValues();

    @Override // java.lang.Iterable
    public final Iterator<V> iterator() {
        return getValues().iterator();
    }

    /**
     * Associates a key class with an integer id.
     */
    public abstract static class ValueBucket<K, V, T extends V> {
        public final bl3<? extends K> keyClass;
        public final int id;

        public ValueBucket(bl3<? extends K> keyClass, int id) {
            this.keyClass = keyClass;
            this.id = id;
        }
    }
}
