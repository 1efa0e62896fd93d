/*
 * Supplier-style interface whose apply returns an Object and may throw any Exception.
 */
package unnamed;

public interface ThrowingSupplier<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
    Object apply() throws Exception;
}
