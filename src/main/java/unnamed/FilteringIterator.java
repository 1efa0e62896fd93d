/*
 * Lazy iterator over a FilteringSequence that yields only the source items whose predicate result
 * equals the sequence's expectedResult. A tri-state field caches one look-ahead item, so repeated
 * hasNext calls pull from the source only once. next hands that item out and clears the cache.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteringIterator implements Iterator, KMappedMarker {
    public Object nextValue;
    public final FilteringSequence sequence;
    // -1: not yet computed, 0: no more matches, 1: nextValue holds the next match
    public int state;
    public final Iterator sourceIterator;

    public FilteringIterator(FilteringSequence filteringSequence) {
        this.sequence = filteringSequence;
        this.sourceIterator = filteringSequence.source.iterator();
        this.state = -1;
    }

    /**
     * Consumes source items until one matches or the source runs out. Items that do not match are
     * skipped for good.
     */
    public final void advance() {
        int nextState;
        while (true) {
            if (!this.sourceIterator.hasNext()) {
                nextState = 0;
                break;
            }
            Object item = this.sourceIterator.next();
            // When expectedResult is false the test is inverted: items for which the predicate
            // returns false are kept.
            if (((Boolean) ((Function1) this.sequence.predicate).invoke(item)).booleanValue() == this.sequence.expectedResult) {
                this.nextValue = item;
                nextState = 1;
                break;
            }
        }
        this.state = nextState;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Only pulls from the source when nothing is cached, so hasNext can be called any number
        // of times.
        if (this.state == -1) {
            advance();
        }
        if (this.state == 1) {
            return true;
        }
        return false;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object item = this.nextValue;
        // Clearing the reference and resetting the state makes the next call look ahead again and
        // frees the returned item.
        this.nextValue = null;
        this.state = -1;
        return item;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
