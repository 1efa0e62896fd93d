/*
 * Read-only, random-access list base whose shared methods reach elements only through size and
 * get. Iteration goes through IndexedListIterator, sublists are SubList views over this list, and
 * empty results are the shared EMPTY instances. Every mutator throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import com.google.common.collect.ImmutableCollection;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * One iterator shared by every empty list, over the empty array and starting at 0.
     */
    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(ImmutableObjectArray.EMPTY, 0);

    /**
     * i is the element count, and zero returns the shared EMPTY instance instead of a new wrapper.
     */
    public static ImmutableList fromArray(Object[] objArr, int i) {
        if (i == 0) {
            return ImmutableObjectArray.EMPTY;
        }
        return new ImmutableObjectArray(objArr, i);
    }

    @Override
    public final AbstractReadOnlyListIterator listIterator(int i) {
        int size = size();
        // i == size is allowed and places the cursor after the last element; for example, size 3
        // accepts 0 to 3 and rejects 4.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(ArrayListUtils.badIndexMessage(i, size, "index"));
        } else if (isEmpty()) {
            return EMPTY_ITERATOR;
        } else {
            return new IndexedListIterator(this, i);
        }
    }

    @Override
    public int copyInto(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared index by index, and other lists are walked with two
        // iterators.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object obj2 = get(i);
                Object obj3 = list.get(i);
                if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                    return false;
                }
            }
            return true;
        }
        AbstractReadOnlyListIterator listIterator = listIterator(0);
        Iterator it = list.iterator();
        Object next;
        Object next2;
        do {
            // The cast holds because listIterator only returns EMPTY_ITERATOR or a new
            // IndexedListIterator.
            IndexedListIterator indexedListIterator = (IndexedListIterator) listIterator;
            if (!indexedListIterator.hasNext()) {
                // The sizes already matched, so both iterators normally run out together and this
                // returns true.
                if (!it.hasNext()) {
                    return true;
                }
                return false;
            } else if (!it.hasNext()) {
                return false;
            }
            next = indexedListIterator.next();
            next2 = it.next();
        } while (next == next2 || (next != null && next.equals(next2)));
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null never matches, so a null argument gives -1 and contains(null) is false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Same formula as List.hashCode: for [a, b] the result is 31 * (31 + a.hashCode()) +
            // b.hashCode().
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end so that the highest matching index is returned.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public ImmutableList subList(int i, int i2) {
        ArrayListUtils.checkRangeBounds(i, i2, size());
        int i3 = i2 - i;
        // A range covering the whole list returns this list itself.
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ImmutableObjectArray.EMPTY;
        }
        // For example, size 5 with subList(1, 4) gives a view starting at index 1 and holding 3
        // elements.
        return new SubList(this, i, i3);
    }
}
