/*
 * Single-method consumer that accepts one value of type T and returns nothing.
 */
package unnamed;

public interface ValueConsumer2<T> {
    void accept(T t);
}
