/*
 * Generic interface whose apply takes nothing and returns an Object.
 */
package unnamed;

public interface Transformer<T, R> {

    Object apply();
}
