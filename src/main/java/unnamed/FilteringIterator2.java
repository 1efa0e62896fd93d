/*
 * Lazily yields only those source iterator elements that the predicate accepts, pulling one source
 * item at a time.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator2 extends ComputingIterator<Object> {
    public final Iterator source;
    public final Filter3 predicate;

    public FilteringIterator2(Iterator source, Filter3 predicate) {
        super();
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final Object computeNext() {
        // Rejected items are consumed and dropped, so each source item is tested at most once.
        while (source.hasNext()) {
            Object e = source.next();
            if (predicate.apply(e)) {
                return e;
            }
        }
        // no element left: mark the iteration as finished
        state = 3;
        return null;
    }
}
