/*
 * Skips the first count elements of a wrapped sequence lazily: no element is consumed until an
 * iterator is asked for hasNext or next. Successive drop calls merge into a single wrapper by
 * adding the counts, and fall back to nesting when the sum overflows.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class DropSequence<T> implements Enumerable<T>, Droppable<T> {
    public final int count;
    public final Enumerable<T> sequence;

    public DropSequence(Enumerable<? extends T> enumerable, int count) {
        Intrinsics.checkNotNullParameter(enumerable, "sequence");
        this.sequence = (Enumerable<T>) enumerable;
        this.count = count;
        // Zero is allowed and yields every element of the wrapped sequence.
        if (count < 0) {
            String message = "count must be non-negative, but was " + count + ".";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override // unnamed.Droppable
    public final Enumerable<T> drop(int i) {
        // Adding the counts avoids stacking wrappers: drop(3) on a count of 2 gives one
        // DropSequence with count 5 over the original sequence. If the int sum overflows to a
        // negative value, a nested DropSequence is built instead, which first skips this.count and
        // then i.
        int i2 = this.count + i;
        if (i2 < 0) {
            return new DropSequence<>(this, i);
        }
        return new DropSequence<>(this.sequence, i2);
    }

    @Override // unnamed.Enumerable
    public final Iterator<T> iterator() {
        // Each call starts a fresh pass over the underlying sequence with the full count still to
        // skip.
        return new DropIterator<>(this);
    }

    static final class DropIterator<T> implements Iterator<T>, MappedMarker {
        public final Iterator<T> iterator;
        public int left;

        public DropIterator(DropSequence<T> dropSequence) {
            this.iterator = dropSequence.sequence.iterator();
            // Counts down from the drop count and stays at zero once skipping is finished.
            this.left = dropSequence.count;
        }

        // Skips the elements still to be dropped.
        public final void drop() {
            // Stops early when the source runs out, so a sequence shorter than count yields
            // nothing instead of failing.
            while (this.left > 0 && this.iterator.hasNext()) {
                this.iterator.next();
                this.left--;
            }
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            // Skipping is deferred to the first hasNext or next, so creating the iterator touches
            // no elements; after that, drop returns at once.
            drop();
            return this.iterator.hasNext();
        }

        @Override // java.util.Iterator
        public final T next() {
            drop();
            return this.iterator.next();
        }

        @Override // java.util.Iterator
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
