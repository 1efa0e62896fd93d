/*
 * Wraps a source Enumerable lazily, and each call to iterator() starts a fresh pass over the
 * source. The inner iterator keeps a one-element lookahead: hasNext and next both fill it on
 * demand, and next empties it so the following call pulls from the source again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Yields the source's elements while the predicate holds and stops at the first element that
 * fails it.
 */
public final class FilteredIterable<T> implements Enumerable<T> {
    public final Enumerable<T> source;
    public final Function1<T, Boolean> predicate;

    public FilteredIterable(Enumerable<? extends T> source, Function1<? super T, Boolean> predicate) {
        this.source = (Enumerable<T>) source;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        // The state and pendingItem fields together record whether the next source element has
        // already been fetched and accepted.
        final class FilteringIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> sourceIterator;
            public T pendingItem = null;
            // -1: not computed yet, 1: pendingItem is ready, 0: finished.
            public int state = -1;

            public FilteringIterator() {
                this.sourceIterator = FilteredIterable.this.source.iterator();
            }

            /**
             * For example, with source [2, 4, 5, 6] and an is-even predicate, 2 and 4 are yielded,
             * 5 sets state to 0, and 6 is never read, because state 0 is final and no later call
             * consults the source.
             */
            public final void computeNext() {
                if (this.sourceIterator.hasNext()) {
                    T obj = this.sourceIterator.next();
                    if (FilteredIterable.this.predicate.invoke(obj).booleanValue()) {
                        this.state = 1;
                        this.pendingItem = obj;
                        return;
                    }
                }
                this.state = 0;
            }

            @Override
            public final boolean hasNext() {
                if (this.state == -1) {
                    computeNext();
                }
                return this.state == 1;
            }

            @Override
            public final T next() {
                // This lets next work without a prior hasNext call, since it computes the
                // lookahead itself.
                if (this.state == -1) {
                    computeNext();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                T obj = this.pendingItem;
                // Dropping the reference and resetting state to -1 makes the next call fetch a new
                // element instead of returning this one again.
                this.pendingItem = null;
                this.state = -1;
                return obj;
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FilteringIterator();
    }
}
