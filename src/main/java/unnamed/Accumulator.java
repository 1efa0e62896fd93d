/*
 * Callback that derives a new T from a prefix and an index.
 */
package unnamed;

public interface Accumulator<T> {
    T combine(T prefix, int index);
}
