/*
 * Contract for an object that exposes a single value of type T.
 */
package unnamed;

public interface ValueHolder3<T> {
    T getValue();
}
