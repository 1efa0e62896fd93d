/*
 * Makes an Iterable from a factory of iterators and pairs each element with its index. Each
 * iterator() call invokes the factory again and wraps the new iterator in IndexedIterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IteratorSequence<T> implements Iterable<IndexedValue<? extends T>>, KMappedMarker {
    public final Function0<Iterator<T>> iteratorFactory;

    public IteratorSequence(Function0<? extends Iterator<? extends T>> function0) {
        this.iteratorFactory = (Function0<Iterator<T>>) (Function0) function0;
    }

    @Override
    public final Iterator<IndexedValue<? extends T>> iterator() {
        return (Iterator) new IndexedIterator<>(this.iteratorFactory.invoke());
    }
}
