/*
 * Read-only list that reports a size of 1 and yields its one value through iteration. get returns
 * that value only for the stored index and null for every other index.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.AbstractList;

public final class SingletonList<T> extends AbstractList<T> {
    public final T value;
    public final int index;

    public SingletonList(T value, int i) {
        this.value = value;
        this.index = i;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final Iterator<T> iterator() {
        return new SingletonIterator();
    }

    @Override
    public final T get(int i) {
        // With an index of 3, get(3) returns the value and get(0) returns null, even though the
        // size is 1.
        return i == this.index ? this.value : null;
    }

    private final class SingletonIterator implements Iterator<T>, KMappedMarker {
        /**
         * Becomes false after the first call to next, so each iterator yields the value exactly
         * once and then throws NoSuchElementException.
         */
        public boolean hasMore = true;

        @Override
        public final boolean hasNext() {
            return this.hasMore;
        }

        @Override
        public final T next() {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
            return SingletonList.this.value;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final void add(int i, T t) {
        throw new IllegalStateException();
    }
}
