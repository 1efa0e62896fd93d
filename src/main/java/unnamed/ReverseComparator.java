/*
 * Ordering that reverses another ordering by swapping the arguments of each comparison.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Objects;

public final class ReverseComparator<T> extends Ordering<T> implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Ordering<? super T> comparator;
    
    public ReverseComparator(final Ordering<? super T> comparator) {
        // A null ordering fails here with NullPointerException instead of failing at the first
        // comparison.
        Objects.requireNonNull((Object)comparator);
        this.comparator = (Ordering<? super T>)comparator;
    }
    
    @Override
    public final <S extends T> Ordering<S> reverse() {
        // Reversing a reversal unwraps to the original ordering instead of nesting another
        // wrapper.
        return (Ordering<S>)this.comparator;
    }
    
    @Override
    public final int compare(final T t, final T t2) {
        return this.comparator.compare(t2, t);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReverseComparator) {
            final ReverseComparator<?> reverseComparator = (ReverseComparator<?>)o;
            return this.comparator.equals(reverseComparator.comparator);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Negating the wrapped hash keeps hashCode consistent with equals, which compares only the
        // wrapped ordering.
        return -this.comparator.hashCode();
    }
    
    @Override
    public final String toString() {
        final String value = String.valueOf(this.comparator);
        final int n = value.length();
        // This is the length of ".reverse()", so the builder is sized for the whole result up
        // front.
        final int n2 = 10;
        final StringBuilder sb = new StringBuilder(n + n2);
        sb.append(value);
        sb.append(".reverse()");
        return sb.toString();
    }
}
