/*
 * Keeps one mutable pair of reflected Method objects in a static field. The field stays null until
 * some caller assigns it, and the constructor accepts either method as null.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static MethodPair cache;

    public static final class MethodPair {
        public final Method primaryMethod;
        public final Method secondaryMethod;

        public MethodPair(Method primary, Method secondary) {
            primaryMethod = primary;
            this.secondaryMethod = secondary;
        }
    }
}
