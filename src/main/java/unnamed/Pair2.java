/*
 * Mutable holder for two values of one type, both initially null.
 */
package unnamed;

public final class Pair2<T> {
    public T first;
    public T second;
}
