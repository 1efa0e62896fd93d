/*
 * Bidirectional read-only iterator over an ImmutableCollection2, whose cursor index moves between
 * 0 and the size captured at construction.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IndexedListIterator2 extends ReadOnlyListIterator {
    public final int size;
    public int index;
    public final ImmutableCollection2 list;

    public IndexedListIterator2(ImmutableCollection2 immutableCollection2, int i) {
        super();
        int size = immutableCollection2.size();
        Preconditions.b(i, size);
        this.size = size;
        this.index = i;
        this.list = immutableCollection2;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.index = i + 1;
        return this.list.get(i);
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index - 1;
        this.index = i;
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
