/*
 * Comparator base class. Its static adapter returns an existing instance as it is and wraps any
 * other comparator, and reverse() wraps this ordering in a ReverseComparator.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparatorOrdering<T> implements Comparator<T> {
    public static <T> ComparatorOrdering<T> from(Comparator<T> comparator) {
        return comparator instanceof ComparatorOrdering ? (ComparatorOrdering) comparator : new WrappedComparatorOrdering<>(comparator);
    }

    public <S extends T> ComparatorOrdering<S> reverse() {
        return new ReverseComparator<>(this);
    }

    @Override
    public abstract int compare(T first, T second);
}
