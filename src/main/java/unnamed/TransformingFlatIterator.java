/*
 * Lazy flattening iterator over a TransformingFlatSequence. Each source element is passed through
 * transformer and then iteratorSelector, and the resulting inner iterators are drained in order,
 * with empty ones skipped. hasNext and next both go through prepareNext, so no element is read
 * until it is asked for. Removal is not supported.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class TransformingFlatIterator implements Iterator, KMappedMarker {

    public final Iterator outerIterator;
    /**
     * Null means the next inner iterator must be fetched. Whenever prepareNext returns true, this
     * iterator is non-null and has an element.
     */
    public Iterator currentIterator;
    public final TransformingFlatSequence owner;

    public TransformingFlatIterator(TransformingFlatSequence transformingFlatSequence) {
        this.owner = transformingFlatSequence;
        this.outerIterator = transformingFlatSequence.sequence.iterator();
    }

    // Moves to the next non-empty inner iterator; false once the source is exhausted.
    public final boolean prepareNext() {
        // Exhausted inner iterator: it is cleared and the search restarts. Example: with source
        // [x, y], where x maps to an empty iterator and y to [1, 2], the first call skips x and
        // keeps y's iterator. next then yields 1 and 2. The following call finds y's iterator
        // exhausted, clears it, finds the source empty and returns false.
        if (this.currentIterator == null || this.currentIterator.hasNext()) {
            while (this.currentIterator == null) {
                if (!this.outerIterator.hasNext()) {
                    return false;
                }

                Object element = this.outerIterator.next();
                Iterator inner = (Iterator) this.owner.iteratorSelector
                        .invoke(this.owner.transformer.invoke(element));
                // Empty inner iterators are dropped so that currentIterator never points at one.
                if (inner.hasNext()) {
                    this.currentIterator = inner;
                    break;
                }
            }

            return true;
        } else {
            this.currentIterator = null;
            // Recurses at most once per exhausted iterator, since currentIterator is null on
            // re-entry.
            return this.prepareNext();
        }
    }

    @Override
    public final boolean hasNext() {
        // Repeated calls without next do not advance anything while the current inner iterator
        // still has elements.
        return this.prepareNext();
    }

    @Override
    public final Object next() {
        if (!this.prepareNext()) {
            // Thrown once the source and every inner iterator are exhausted.
            throw new NoSuchElementException();
        } else {
            Iterator current = this.currentIterator;
            Intrinsics.checkNotNull(current);
            return current.next();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
