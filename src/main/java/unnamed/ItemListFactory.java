/*
 * Builds one layout item per position in an ItemSet, in index order. Every item shares the same
 * owner-bound ItemContext, config and enabled flag, and gets its own entry from origArray. The
 * items go into a growable array that is then wrapped as the returned list.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ItemListFactory implements ViewLayoutManager.SizeCalculator.LayoutProvider {
    public final ViewLayoutManager owner;
    public final ViewLayoutManager.LayoutConfig options;
    public final boolean enabled;

    public ItemListFactory(ViewLayoutManager owner, ViewLayoutManager.LayoutConfig options, boolean enabled) {
        this.owner = owner;
        this.options = options;
        this.enabled = enabled;
    }

    /**
     * origArray must have at least item.size entries, or an ArrayIndexOutOfBoundsException is
     * thrown.
     */
    @Override
    public final List createItems(int index, ItemSet item, int[] origArray) {
        ViewLayoutManager owner = this.owner;
        ViewLayoutManager.LayoutConfig options = this.options;
        boolean enabled = this.enabled;
        Objects.requireNonNull(owner);
        // A single ItemContext is created per call and shared by every item built below.
        ItemContext emptyRecycler = new ItemContext(owner);
        com.google.common.collect.e.b empty = com.google.common.collect.e.b;
        RedDotEventHelper.checkNonNegative(4, "initialCapacity");
        Object[] elements = new Object[4];
        int index2 = 0;
        int index3 = 0;
        while (index2 < item.size) {
            ViewLayoutManager.Item items = new ViewLayoutManager.Item(
                    index,
                    item,
                    index2,
                    options,
                    origArray[index2],
                    enabled,
                    emptyRecycler
            );
            int nextCount = index3 + 1;
            // The array starts at 4 slots, so with item.size 5 it grows before the fifth write, to
            // the capacity returned by d.b.a.
            if (elements.length < nextCount) {
                elements = Arrays.copyOf(elements, com.google.common.collect.d.b.a(elements.length, nextCount));
            }
            elements[index3] = items;
            index2++;
            index3 = nextCount;
        }
        // Only the first index3 slots are passed on, so unused spare capacity never reaches the
        // list.
        return com.google.common.collect.e.v(elements, index3);
    }
}
