/*
 * Null-aware equality and argument checks for positive values.
 */
package unnamed;

import io.reactivex.functions.BiPredicate;

public final class ObjectHelper {
    public static final IdentityFunction IDENTITY = new IdentityFunction();

    public static boolean objectsEqual(Object first, Object second) {
        // True when both are the same reference, including both null. A null first argument with a
        // non-null second gives false without calling equals.
        return first == second || (first != null && first.equals(second));
    }

    public static int checkPositiveInt(int value, String name) {
        if (value > 0) {
            return value;
        }
        // Zero and negative values fail; for example, checkPositiveInt(0, "count") throws with
        // "count > 0 required but it was 0".
        throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    }

    public static long checkPositiveLong(long value, String name) {
        if (value > 0) {
            return value;
        }
        throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    }

    /**
     * Tests equality through objectsEqual, not reference identity.
     */
    public static final class IdentityFunction implements BiPredicate<Object, Object> {
        @Override
        public boolean test(Object first, Object second) {
            return objectsEqual(first, second);
        }
    }
}
