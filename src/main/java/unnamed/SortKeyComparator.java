/*
 * Comparator that sorts ascending by one of two keys chosen by mode: 0 compares OrderedItem.order
 * as longs, and any other mode compares WeightedItems.Item.weight as floats.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public static final SortKeyComparator BY_ORDER = new SortKeyComparator(0);
    public static final SortKeyComparator BY_WEIGHT = new SortKeyComparator(1);
    public final int mode;

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                OrderedItem first = (OrderedItem) obj;
                OrderedItem second = (OrderedItem) obj2;
                return Long.compare(first.order, second.order);
            }
            default: {
                WeightedItems.Item first = (WeightedItems.Item) obj;
                WeightedItems.Item second = (WeightedItems.Item) obj2;
                // Float.compare puts NaN after every other value and -0.0 before 0.0, so the
                // ordering stays total.
                return Float.compare(first.weight, second.weight);
            }
        }
    }

    public SortKeyComparator(int i) {
        this.mode = i;
    }
}
