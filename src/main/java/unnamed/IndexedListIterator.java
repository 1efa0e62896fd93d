package unnamed;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends AbstractReadOnlyListIterator {
    public final int size;
    public final ImmutableList list;
    public int cursor;

    /**
     * Constructs an iterator over the provided list, starting at the specified position in the list.
     * The specified index indicates the first element that would be returned by an initial call to
     * {@code next}. An initial call to {@code previous} would return the element with the specified
     * index minus one.
     */
    public IndexedListIterator(ImmutableList list, int index) {
        super();
        // Size is read once; hasNext and hasPrevious compare against this value.
        this.size = list.size();
        // An index equal to size is allowed and gives an iterator at the end.
        if (index >= 0 && index <= this.size) {
            this.cursor = index;
            this.list = list;
        } else {
            throw new IndexOutOfBoundsException(CloudAccountHelper.positionIndexMessage(index, this.size, "index"));
        }
    }

    @Override
    public boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public int nextIndex() {
        return this.cursor;
    }

    @Override
    public int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            // next returns the element at the cursor and then advances. previous steps back first,
            // so next followed by previous returns the same element.
            int i = this.cursor++;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public Object previous() {
        if (hasPrevious()) {
            int i = --this.cursor;
            return this.list.get(i);
        }
        throw new NoSuchElementException();
    }
}
