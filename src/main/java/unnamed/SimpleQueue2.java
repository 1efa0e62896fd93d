/*
 * Minimal queue contract: offer, poll, empty check and clear.
 */
package unnamed;

public interface SimpleQueue2<T> {
    boolean offer(T t);

    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
