/*
 * Generic single-method test that takes a value of type T and returns a boolean.
 */
package unnamed;

public interface Filter3<T> {
    boolean apply(T t);
}
