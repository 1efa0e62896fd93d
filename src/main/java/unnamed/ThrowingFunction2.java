/*
 * One-argument function type whose apply may throw any Throwable, checked included.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingFunction2<T, R> {
    R apply(T t) throws Throwable;
}
