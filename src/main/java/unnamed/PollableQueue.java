/*
 * Minimal queue contract whose poll is declared to throw Throwable.
 */
package unnamed;

public interface PollableQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T value);

    T poll() throws Throwable;
}
