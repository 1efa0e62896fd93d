/*
 * Guava Ordering singleton that sorts Comparable values in descending natural order, with
 * NaturalOrdering as its reverse.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Objects;

public final class ReverseNaturalOrdering extends Ordering implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    public final int compare(Object obj, Object other) {
        Comparable comparable = (Comparable) obj;
        Comparable otherComparable = (Comparable) other;
        // Only the first argument is null-checked. Identical references return 0 without calling
        // compareTo; otherwise the arguments are swapped, so compare(1, 2) calls 2.compareTo(1)
        // and is positive.
        Objects.requireNonNull(comparable);
        return comparable == otherComparable ? 0 : otherComparable.compareTo(comparable);
    }

    /**
     * Keeps the singleton after deserialization.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }

    @Override
    public final Ordering reverse() {
        return NaturalOrdering.INSTANCE;
    }
}
