/*
 * Iterates an IndexedCollection by index, yielding the collection's valueAt entry for each
 * position.
 */
package unnamed;

public final class ItemAccessor extends IndexedCollection<Object, Object>.IndexedIterator<Object> {
    public final IndexedCollection collection;

    public ItemAccessor(IndexedCollection collection) {
        // The qualified super call binds the inner iterator to this collection instance.
        collection.super();
        this.collection = collection;
    }

    @Override
    public final Object getItem(int i) {
        return this.collection.valueAt(i);
    }
}
