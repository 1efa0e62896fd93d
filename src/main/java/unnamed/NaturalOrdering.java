/*
 * A Guava Ordering singleton that compares values with their own compareTo, rejects nulls, and
 * returns a matching singleton as its reverse.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering extends Ordering implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    /**
     * Deserialisation returns the shared INSTANCE, so serialised copies come back as the
     * singleton.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final int compare(Object left, Object right) {
        Comparable comparable = (Comparable) left;
        Comparable comparable2 = (Comparable) right;
        // Both sides must be non-null. A null on either side throws NullPointerException before
        // compareTo is reached.
        Objects.requireNonNull(comparable);
        Objects.requireNonNull(comparable2);
        return comparable.compareTo(comparable2);
    }

    @Override
    public final Ordering reverse() {
        return ReverseNaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
