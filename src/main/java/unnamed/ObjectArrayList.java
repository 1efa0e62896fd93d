/*
 * Implements a random-access list backed by an Object array that may hold spare slots beyond
 * elementCount. Each mutator starts with checkMutable, and the shared EMPTY instance is built with
 * isMutable false. Each add, remove and set increments modCount. When the array is full, it grows
 * to count*3/2+1 slots; for example, 4 slots become 7, and 0 become 1.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractMutableList implements RandomAccess {
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0, false);
    public Object[] elements;
    public int elementCount;

    public final String outOfBoundsMessage(int i) {
        return MessageFormatter.format("Index:", i, ", Size:", elementCount);
    }

    public ObjectArrayList(Object[] array, int count, boolean isMutable) {
        super(isMutable);
        this.elements = array;
        this.elementCount = count;
    }

    @Override
    public final void add(int i, Object obj) {
        checkMutable();
        int count = this.elementCount;
        // Inserting at i == count is allowed and appends; only an index outside 0..count is
        // rejected.
        if (i < 0 || i > count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        Object[] array = this.elements;
        if (count < array.length) {
            // When there is room, the tail from i shifts right by one in place. For example,
            // inserting at 1 in [a,b,c] gives [a,_,b,c] before the new value is stored.
            System.arraycopy(array, i, array, i + 1, count - i);
        } else {
            Object[] grown = new Object[((count * 3) / 2) + 1];
            // When the array is full, the head and the tail are copied into the new array on
            // either side of a gap at i, so no separate shift is needed.
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, i + 1, this.elementCount - i);
            this.elements = grown;
        }
        this.elements[i] = obj;
        this.elementCount++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        checkMutable();
        int count = this.elementCount;
        Object[] array = this.elements;
        if (count == array.length) {
            this.elements = Arrays.copyOf(array, ((count * 3) / 2) + 1);
        }
        Object[] target = this.elements;
        int index = this.elementCount;
        this.elementCount = index + 1;
        target[index] = obj;
        this.modCount++;
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final vk9 h(int i) {
        if (i < this.elementCount) {
            throw new IllegalArgumentException();
        }
        return new ObjectArrayList(Arrays.copyOf(this.elements, i), this.elementCount, true);
    }

    public final void checkIndex(int i) {
        // Valid positions are 0..elementCount-1, so spare capacity beyond the size is never read
        // or written through get, set or remove.
        if (i < 0 || i >= this.elementCount) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    @Override
    public final Object remove(int i) {
        checkMutable();
        checkIndex(i);
        Object[] array = this.elements;
        Object obj = array[i];
        int count = this.elementCount;
        if (i < count - 1) {
            // Elements after i slide left by one; removing the last element needs no copy.
            System.arraycopy(array, i + 1, array, i, (count - i) - 1);
        }
        this.elementCount--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        checkMutable();
        checkIndex(i);
        Object[] array = this.elements;
        Object previous = array[i];
        array[i] = obj;
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.elementCount;
    }
}
