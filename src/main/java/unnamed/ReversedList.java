/*
 * A mutable view of a backing list in reverse order. Every read and write goes straight to the
 * backing list, so a change through either one shows in both.
 */
package unnamed;

import java.util.List;

public final class ReversedList<T> extends AbstractMutableList<T> {
    public final List<T> list;

    public ReversedList(List<T> list) {
        this.list = list;
    }

    @Override
    public final void add(int index, T element) {
        List<T> target = list;
        // The view index maps to size minus index. With size 3, index 0 inserts at backing
        // position 3, after the last element, which is the front of the view.
        if (!(new MatchResult(0, this.size())).contains(index)) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [" + new MatchResult(0, this.size()) + "].");
        } else {
            target.add(this.size() - index, element);
        }
    }

    @Override
    public final void clear() {
        list.clear();
    }

    @Override
    public final T get(int index) {
        return list.get(IndexUtils.reversePosition(this, index));
    }

    @Override
    public final T removeAt(int index) {
        return list.remove(IndexUtils.reversePosition(this, index));
    }

    @Override
    public final T set(int index, T element) {
        return list.set(IndexUtils.reversePosition(this, index), element);
    }

    @Override
    public final int size2() {
        return list.size();
    }
}
