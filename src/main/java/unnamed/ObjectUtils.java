/*
 * Null-tolerant equality and a helper that formats an object as its simple class name followed by
 * name=value pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class ObjectUtils {
    /**
     * The same reference, two nulls included, is equal; otherwise a null first argument is unequal
     * and first.equals decides, so equal("a", null) is false.
     */
    public static boolean equal(Object first, Object second) {
        if (first != second) {
            if (first == null || !first.equals(second)) {
                return false;
            }
        }
        return true;
    }


    public static final class ToStringHelper {
        public final Object instance;
        public final ArrayList values;

        public ToStringHelper(Object instance) {
            Objects.requireNonNull(instance, "null reference");
            this.instance = instance;
            this.values = new ArrayList();
        }

        public final ToStringHelper add(String name, Object value) {
            // String concatenation renders a null value as name=null; duplicate names are kept in
            // insertion order.
            this.values.add(name + "=" + value);
            return this;
        }

        @Override
        public final String toString() {
            // A Point with add("x", 1) and add("y", 2) gives Point{x=1, y=2}; with no values it
            // gives Point{}.
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.instance.getClass().getSimpleName());
            sb.append('{');
            int size = this.values.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) this.values.get(i));
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }
}
