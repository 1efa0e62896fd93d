/*
 * Gives a read-only view of a kz3 list with its elements typed as String. get, size, both
 * iterators, m and o read straight from the wrapped list, so later changes to that list show
 * through. Every mutator defined here throws UnsupportedOperationException: iterator remove,
 * list-iterator remove, set and add, and n. The inherited AbstractList add and set throw it by
 * default as well. Elements are cast on each read, so a non-String element fails with
 * ClassCastException only when it is reached.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList<String> implements RandomAccess, kz3 {
    public final kz3 list;

    public ReadOnlyStringList(kz3 list) {
        this.list = list;
    }

    @Override
    public final String get(int i) {
        // An index out of range is handled by the wrapped list's own get.
        return (String) list.get(i);
    }

    @Override
    public final Iterator<String> iterator() {

        return new Iterator<String>() {

            // The wrapped iterator is created when iterator() is called, so each call walks the
            // list from its start.
            public Iterator<String> delegate = ReadOnlyStringList.this.list.iterator();

            @Override
            public final boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public final String next() {
                return (String) delegate.next();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public final ListIterator<String> listIterator(int i) {

        return new ListIterator<String>() {

            // Starts at position i in the wrapped list; an invalid i is rejected by that list.
            public ListIterator<String> delegate = ReadOnlyStringList.this.list.listIterator(i);

            @Override
            public final boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public final String next() {
                return (String) delegate.next();
            }

            @Override
            public final boolean hasPrevious() {
                return delegate.hasPrevious();
            }

            @Override
            public final String previous() {
                return (String) delegate.previous();
            }

            @Override
            public final int nextIndex() {
                return delegate.nextIndex();
            }

            @Override
            public final int previousIndex() {
                return delegate.previousIndex();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public final void set(String string) {
                throw new UnsupportedOperationException();
            }

            @Override
            public final void add(String string) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public final List<?> m() {
        return this.list.m();
    }

    @Override
    public final void n(ez byteStrings) {
        // Rejected so that the view cannot change the wrapped list.
        throw new UnsupportedOperationException();
    }

    @Override
    public final ez o(int index) {
        return list.o(index);
    }

    @Override
    public final kz3 q() {
        // Returns this wrapper rather than the wrapped list, so callers of q get the same
        // read-only view.
        return this;
    }

    @Override
    public final int size() {
        return list.size();
    }

}
