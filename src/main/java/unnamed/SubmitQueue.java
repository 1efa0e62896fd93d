/*
 * Declares operations that hand out opaque Handle objects, accept posted Runnables, and cancel,
 * remove, clear or shut down work.
 */
package unnamed;

public interface SubmitQueue {
    Handle acquire(int i);

    void clear();

    boolean cancel(long id);

    Handle create(int monitor, Object handler);

    Handle obtain(int monitor, int handle, int handler);

    boolean isEmpty();

    boolean post(Runnable callback);

    boolean release(Handle handle);

    boolean remove(int monitor);

    void shutdown();

    interface Handle {
    }
}
