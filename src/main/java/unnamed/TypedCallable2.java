/*
 * Declares one apply method that takes no arguments and may throw; the four type parameters play
 * no part in its signature.
 */
package unnamed;

public interface TypedCallable2<T1, T2, T3, R> {
    Object apply() throws Exception;
}
