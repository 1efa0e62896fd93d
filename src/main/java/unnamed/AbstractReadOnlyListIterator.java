/*
 * Base class for list iterators that only read: add, set and remove are final and always throw
 * UnsupportedOperationException, so subclasses supply only the navigation methods.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class AbstractReadOnlyListIterator implements ListIterator, Iterator {
    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
