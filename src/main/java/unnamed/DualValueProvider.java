/*
 * Declares two accessors that each return a value of the same type.
 */
package unnamed;

public interface DualValueProvider<T> {
    T first();

    T second();
}
