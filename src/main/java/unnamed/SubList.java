/*
 * Immutable view of a window of a parent list, defined by an offset and a length. It shares the
 * parent's backing array. Indices are checked against the window and then shifted by the offset.
 */
package unnamed;

public final class SubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parentList;

    public SubList(ImmutableList immutableList, int offset, int length) {
        this.parentList = immutableList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        CloudAccountHelper.checkElementIndex(index, this.length);
        // Example: with offset 2 and length 3, get(1) returns parent.get(3), and get(3) fails the
        // index check.
        return this.parentList.get(index + this.offset);
    }

    @Override
    public final int getStartIndex() {
        return this.parentList.getStartIndex() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        return this.parentList.internalArray();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        CloudAccountHelper.checkRangeBounds(fromIndex, toIndex, this.length);
        ImmutableList immutableList = this.parentList;
        int offset = this.offset;
        return immutableList.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int computeFullSize() {
        // The end position of this window in the backing array: parent start plus offset plus
        // length.
        return this.parentList.getStartIndex() + this.offset + this.length;
    }
}
