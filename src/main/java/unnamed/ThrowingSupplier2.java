/*
 * Interface with a single no-argument method that returns an Object and may throw any Exception.
 */
package unnamed;

public interface ThrowingSupplier2<T1, T2, T3, T4, T5, R> {
    Object apply() throws Exception;
}
