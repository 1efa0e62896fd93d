/*
 * Maps a sequence lazily. Each next() takes one element from the source iterator and returns it
 * passed through the sequence's transformer, hasNext only asks the source, and remove is not
 * supported.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformingIterator implements Iterator, KMappedMarker {
    public final TransformingSequence sequence;
    public final Iterator iterator;

    public TransformingIterator(TransformingSequence transformingSequence) {
        this.sequence = transformingSequence;
        // The source iterator is taken once here, so each TransformingIterator makes its own pass
        // over the source.
        this.iterator = transformingSequence.sequence.iterator();
    }

    @Override
    public final Object next() {
        return ((Function1) this.sequence.transformer).invoke(this.iterator.next());
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
