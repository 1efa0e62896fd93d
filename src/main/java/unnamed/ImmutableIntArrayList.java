/*
 * An immutable list over the first length slots of an object array, read from offset zero. The
 * constructor stores the array reference as given.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableIntArrayList extends ImmutableCollection2 {
    /**
     * Shared empty instance with a zero-length array and length 0.
     */
    public static final ImmutableIntArrayList EMPTY = new ImmutableIntArrayList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        Preconditions.a(index, this.length);
        // A null slot at a valid index throws NullPointerException rather than returning null.
        Object requireNonNull = this.elements[index];
        Objects.requireNonNull(requireNonNull);
        return requireNonNull;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final Object[] getElements() {
        return this.elements;
    }

    /**
     * Copies the first length elements to the start of target and returns that count, so target
     * needs at least length slots.
     */
    @Override
    public final int copyInto(Object[] target) {
        System.arraycopy(this.elements, 0, target, 0, this.length);
        return this.length;
    }

    public ImmutableIntArrayList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }
}
