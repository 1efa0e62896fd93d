/*
 * An immutable list view over a shared array with a start offset and an element count. get maps
 * each index to an array slot and rejects null slots.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableSubList2 extends ImmutableCollection2 {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    /**
     * The array needs at least offset + 2*(length-1) + 1 slots. For example, offset 1 and length 3
     * read slots 1, 3 and 5.
     */
    public ImmutableSubList2(Object[] objArr, int i, int i2) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int index) {
        Preconditions.a(index, this.length);
        // Every second slot of the backing array, starting at the offset
        Object requireNonNull = this.elements[(index * 2) + this.offset];
        Objects.requireNonNull(requireNonNull);
        return requireNonNull;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
