/*
 * Growable list of primitive booleans kept in an array whose first size slots hold the elements,
 * with boxed Boolean arguments of the List API unboxed into it. Size-changing calls check
 * ensureMutable, move elements with System.arraycopy and grow the array by about half when it is
 * full. When both sides are this type, equals and addAll work on the arrays directly, and
 * mutableCopyWithCapacity returns a separate mutable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractMutableList
        implements RandomAccess, ExtendableList {

    /**
     * Shared zero-length instance created with isMutable false.
     */
    private static final BooleanArrayList EMPTY_LIST = new BooleanArrayList(new boolean[0], 0, false);

    /**
     * Backing store; slots from size to the end are spare capacity and carry no meaning.
     */
    public boolean[] values;

    public int size;

    public BooleanArrayList() {
        this(new boolean[10], 0, true);
    }

    public BooleanArrayList(boolean[] values, int size, boolean isMutable) {
        super(isMutable);
        this.values = values;
        this.size = size;
    }

    @Override
    public void add(int index, Object element) {
        // Unboxing happens before the mutability and index checks, so a null or non-Boolean
        // element throws first.
        boolean value = (Boolean) element;
        ensureMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        if (size < values.length) {
            // Shift the tail one slot to the right.
            System.arraycopy(values, index, values, index + 1, size - index);
        } else {
            // Resize to 1.5x the size.
            boolean[] newArray = new boolean[((size * 3) / 2) + 1];
            // When the array is full, copying into the larger array opens the gap at index in the
            // same pass: a 10-slot array grows to 16, elements before index keep their slots and
            // the rest move up by one.
            System.arraycopy(values, 0, newArray, 0, index);
            System.arraycopy(values, index, newArray, index + 1, size - index);
            values = newArray;
        }
        values[index] = value;
        size++;
        modCount++;
    }

    @Override
    public boolean add(Object element) {
        addBoolean((Boolean) element);
        return true;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        byte[] unusedBytes = PrimitiveUtils.EMPTY_BYTES;
        Objects.requireNonNull(collection);
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList other = (BooleanArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        // Rejects a combined size past Integer.MAX_VALUE before size + otherSize could overflow.
        if (Integer.MAX_VALUE - size < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = size + otherSize;
        if (newSize > values.length) {
            // Grows to exactly the combined size, with no spare room, unlike the 1.5x growth of
            // single adds.
            values = Arrays.copyOf(values, newSize);
        }
        System.arraycopy(other.values, 0, values, size, other.size);
        size = newSize;
        modCount++;
        return true;
    }

    public void addBoolean(boolean element) {
        ensureMutable();
        // Growth uses size * 3 / 2 + 1, so a zero-length array becomes 1 slot and a 10-slot array
        // becomes 16.
        if (size == values.length) {
            // Resize to 1.5x the size.
            int newSize = ((size * 3) / 2) + 1;
            boolean[] newArray = new boolean[newSize];

            // Copy the elements to the new array.
            System.arraycopy(values, 0, newArray, 0, size);
            values = newArray;
        }

        values[size++] = element;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BooleanArrayList)) {
            return super.equals(o);
        }
        BooleanArrayList other = (BooleanArrayList) o;
        if (size != other.size) {
            return false;
        }
        // The loop reads only the first size slots of both sides, so spare capacity never affects
        // equality.
        boolean[] data = other.values;
        for (int i = 0; i < size; i++) {
            if (values[i] != data[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return values[index];
    }

    @Override
    public CopyableList mutableCopyWithCapacity(int capacity) {
        // Capacity must hold every current element; extra slots in the copy start as false.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new BooleanArrayList(Arrays.copyOf(values, capacity), size, true);
    }

    @Override
    public int hashCode() {
        // Combines the first size elements with a 31 multiplier, the same slots that equals
        // compares.
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = (31 * result) + PrimitiveUtils.hashBoolean(values[i]);
        }
        return result;
    }

    @Override
    public int indexOf(Object o) {
        // Null and non-Boolean values can never match, so they report -1 rather than throwing.
        if (!(o instanceof Boolean)) {
            return -1;
        }
        boolean element = (boolean) o;
        int size = size();
        for (int i = 0; i < size; i++) {
            if (values[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        boolean previousValue = values[index];
        // Removing the last element needs no shift; size-- alone drops it.
        if (index < size - 1) {
            System.arraycopy(values, index + 1, values, index, size - index - 1);
        }
        size--;
        modCount++;
        return previousValue;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        // Moves the tail starting at toIndex down to fromIndex: size 5 with range 1 to 3 copies 2
        // elements from slot 3 to slot 1 and leaves size 3.
        System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
        size -= toIndex - fromIndex;
        modCount++;
    }

    /**
     * Replaces the element at the index
     *
     * @param index The index
     * @param element The element
     * @return The previous value
     */
    @Override
    public Object set(int index, Object element) {
        boolean e = (boolean)element;
        ensureMutable();
        checkIndex(index);
        boolean previousValue = values[index];
        values[index] = e;
        return previousValue;
    }

    @Override
    public int size() {
        return size;
    }
}
