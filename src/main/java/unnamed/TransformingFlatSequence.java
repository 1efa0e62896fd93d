/*
 * Lazy sequence that maps each source element with transformer and flattens it through the
 * iterator that iteratorSelector returns for the mapped value. Each iterator() call creates a new
 * TransformingFlatIterator, which opens its own pass over the source sequence.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class TransformingFlatSequence<T, R, E> implements Sequence<E> {

    public final Sequence<T> sequence;
    public final Function1<T, R> transformer;
    public final Function1<R, Iterator<E>> iteratorSelector;

    public TransformingFlatSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer, Function1<? super R, ? extends Iterator<? extends E>> iterator) {
        // Each null argument throws here, naming the parameter.
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
        // These unchecked casts only narrow the declared variance; the function objects are stored
        // as given.
        this.iteratorSelector = (Function1<R, Iterator<E>>) (Function1) iterator;
    }

    @Override
    public final Iterator<E> iterator() {
        return new TransformingFlatIterator(this);
    }
}
