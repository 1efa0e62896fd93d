/*
 * Kotlin Sequence that maps each element of another sequence through a function. Nothing is
 * computed until iteration starts, and each iterator() call starts a new pass through a new
 * TransformingIterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class TransformingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> sequence;
    public final Function1<T, R> transformer;

    public TransformingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> function1) {
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) function1;
    }

    @Override
    public final Iterator<R> iterator() {
        return new TransformingIterator(this);
    }
}
