package unnamed;

public final class IndexedEntryBuilder<K, V, T extends V> extends AbstractValueCollection.ValueBucket<K, V, T> {
    public IndexedEntryBuilder(bl3<? extends K> keyReference, int i) {
        super(keyReference, i);
    }
}
