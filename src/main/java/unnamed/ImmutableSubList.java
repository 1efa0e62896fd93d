/*
 * Read-only window of length elements into a parent list, starting at offset. It shares the
 * parent's backing array instead of copying it.
 */
package unnamed;

public final class ImmutableSubList extends xg9 {
    public final transient int offset;

    @Override
    public final Object[] s() {
        return this.parent.s();
    }

    @Override
    public final int b() {
        // End position in the shared array is parent start + offset + length; for example, parent
        // start 0, offset 2 and length 3 give 5.
        return this.parent.p() + this.offset + this.length;
    }

    @Override
    public final int p() {
        return this.parent.p() + this.offset;
    }

    @Override
    public final Object get(int index) {
        ac9.a(index, this.length);
        // The index is shifted into the parent; for example, offset 2 and index 0 read parent
        // index 2.
        return this.parent.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final xg9 subList(int fromIndex, int toIndex) {
        ac9.b(fromIndex, toIndex, this.length);
        xg9 parent = this.parent;
        int offset = this.offset;
        // Bounds are checked against this window and then shifted, so the new view is cut straight
        // from the parent. For example, offset 2 and subList(1, 3) yield parent.subList(3, 5),
        // with no chain of nested views.
        return parent.subList(fromIndex + offset, toIndex + offset);
    }

    public ImmutableSubList(xg9 parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    public final transient int length;
    public final xg9 parent;
}
