/*
 * Wraps an iterator so that each next returns an IndexedValue pairing the element with its
 * zero-based position; remove is rejected because the view is read-only.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IndexedIterator<T> implements Iterator, KMappedMarker {
    public int index;
    public final Iterator<T> iterator;

    public IndexedIterator(Iterator<? extends T> it) {
        Intrinsics.checkNotNullParameter(it, "iterator");
        this.iterator = (Iterator<T>) it;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 1;
        // After Integer.MAX_VALUE elements the counter wraps negative, so the next call goes to
        // the overflow helper and returns no value.
        if (i >= 0) {
            return new IndexedValue(i, this.iterator.next());
        }
        CloudAccountHelper.throwIndexOverflow();
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
