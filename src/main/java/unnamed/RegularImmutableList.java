/*
 * Read-only list that wraps the given array as it is, starting at offset 0.
 */
package unnamed;

public final class RegularImmutableList<T> extends ImmutableListBase<T> {
    public static final RegularImmutableList EMPTY = new RegularImmutableList<>(new Object[0]);
    public final T[] elements;
    public final int offset;

    public RegularImmutableList(Object[] objArr) {
        super(0, 0);
        this.elements = (T[]) objArr;
        this.offset = 0;
    }

    @Override
    public final T get(int index) {
        // There is no range check here, so an index past the array end throws
        // ArrayIndexOutOfBoundsException; for example, get(3) on three elements throws.
        return this.elements[this.offset + index];
    }
}
