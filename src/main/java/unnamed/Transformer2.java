/*
 * Single-method function type that turns an input of type T into a result of type U.
 */
package unnamed;

public interface Transformer2<T, U> {
   U apply(T input);
}
