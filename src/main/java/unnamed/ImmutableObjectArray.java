package unnamed;

import java.util.Objects;

/**
 * Only the first count slots of elements belong to the list. The array passed in is kept as is,
 * not copied, and r returns that same array.
 */
public final class ImmutableObjectArray extends l9a {
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int count;

    public ImmutableObjectArray(Object[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    // Copies the elements into the given array and returns how many were copied
    @Override
    public final int a(Object[] target) {
        // target must hold at least count slots from index 0.
        System.arraycopy(this.elements, 0, target, 0, this.count);
        return this.count;
    }

    // End of the used part of the backing array
    @Override
    public final int b() {
        return this.count;
    }

    // Start of the used part of the backing array
    @Override
    public final int p() {
        return 0;
    }

    /**
     * A null slot throws NullPointerException rather than being returned.
     */
    @Override // java.util.List
    public final Object get(int i) {
        pfa.e0(i, this.count);
        Object element = this.elements[i];
        Objects.requireNonNull(element);
        return element;
    }

    // Backing array
    @Override
    public final Object[] r() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
