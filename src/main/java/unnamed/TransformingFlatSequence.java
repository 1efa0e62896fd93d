package unnamed;

import java.util.Iterator;

/**
 * Lazily maps each source element through transformer, then flattens the iterator that
 * iteratorSelector returns for the mapped value.
 */
public final class TransformingFlatSequence<T, R, E> implements zu6<E> {

    public final zu6<T> sequence;
    public final ef2<T, R> transformer;
    public final ef2<R, Iterator<E>> iteratorSelector;

    public TransformingFlatSequence(zu6<? extends T> sequence, ef2<? super T, ? extends R> transformer, ef2<? super R, ? extends Iterator<? extends E>> iterator) {
        id3.g(sequence, "sequence");
        id3.g(transformer, "transformer");
        id3.g(iterator, "iterator");
        this.sequence = (zu6<T>) sequence;
        this.transformer = (ef2<T, R>) transformer;
        this.iteratorSelector = (ef2<R, Iterator<E>>) (ef2) iterator;
    }

    @Override
    public final Iterator<E> iterator() {
        // Each call starts a new pass over the source, because the iterator asks sequence for a
        // fresh iterator.
        return new TransformingFlatIterator(this);
    }
}
