/*
 * Wraps a task so that running it passes the task to RunnableQueues.runInQueue, together with the
 * Deque returned by threadQueues.get() on the running thread.
 */
package unnamed;

import java.util.Deque;

public final class RunnableWrapper implements Runnable {
    public final Runnable task;

    public RunnableWrapper(Runnable runnable) {
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RunnableQueues.runInQueue((Deque) RunnableQueues.threadQueues.get(), this.task);
    }
}
