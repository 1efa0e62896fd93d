/*
 * Builds a Guava predicate that is true only when both given predicates accept the input.
 * AndPredicate checks its list in order and stops at the first false, so later predicates are not
 * called. Equality and hashing follow the list, and toString prints in the form
 * Predicates.and(p1,p2).
 */
package unnamed;

import com.google.common.base.Predicate;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class Predicates {

    public static final class AndPredicate<T> implements Predicate<T>, Serializable {
        private static final long serialVersionUID = 0;
        public final List<? extends Predicate<? super T>> predicates;

        public AndPredicate(List components) {
            this.predicates = components;
        }

        @Override
        public final boolean apply(T input) {
            for (int i = 0; i < this.predicates.size(); i++) {
                if (!this.predicates.get(i).apply(input)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof AndPredicate) {
                return this.predicates.equals(((AndPredicate) obj).predicates);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Adding a fixed constant makes the hash differ from the list's own hash, while equal
            // lists still hash equally.
            return this.predicates.hashCode() + 306654252;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Predicates.");
            builder.append("and");
            builder.append('(');
            boolean first = true;
            for (Object predicate : this.predicates) {
                if (!first) {
                    builder.append(',');
                }
                builder.append(predicate);
                first = false;
            }
            return builder.append(')').toString();
        }
    }

    public static <T> Predicate<T> and(Predicate<? super T> first, Predicate<? super T> second) {
        // Only first is null-checked; a null second is stored and throws only when apply reaches
        // it.
        Objects.requireNonNull(first);
        // Arrays.asList gives a fixed-size list backed by the new two-element array.
        List list = Arrays.asList(new Predicate[]{first, second});
        return new AndPredicate<>(list);
    }
}
