/*
 * Lazy filtered view of another Enumerable. No filtering happens until iteration. Each iterator()
 * call starts a fresh FilteringIterator over a new source iterator, so the sequence can be walked
 * repeatedly.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilteringSequence<T> implements Enumerable<T> {
    /**
     * True keeps the items the predicate accepts, and false keeps those it rejects.
     */
    public final boolean expectedResult;
    public final Function1<T, Boolean> predicate;
    public final Enumerable<T> source;

    public FilteringSequence(Enumerable<? extends T> enumerable, boolean expectedResult, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.source = (Enumerable<T>) enumerable;
        this.expectedResult = expectedResult;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override // unnamed.Enumerable
    public final Iterator<T> iterator() {
        return new FilteringIterator(this);
    }
}
