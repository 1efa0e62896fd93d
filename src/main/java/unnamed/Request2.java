/*
 * Lifecycle contract for a request: begin, pause and clear it, and query its state and whether it
 * is equivalent to another.
 */
package unnamed;

public interface Request2 {
    void begin();

    void clear();

    boolean isCancelled();

    boolean isComplete();

    boolean isEquivalentTo(Request2 request2);

    boolean isResourceSet();

    boolean isRunning();

    void pause();
}
