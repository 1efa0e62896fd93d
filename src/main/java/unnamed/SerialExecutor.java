/*
 * The executing flag and task queue are shared under one lock. execute either claims the flag and
 * submits the task wrapped in a SerialRunnable, or queues it together with its executor.
 * scheduleNext submits the next queued task, or clears the flag once the queue is empty.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs submitted tasks one at a time; tasks submitted while one is running are queued.
 */
public final class SerialExecutor {

    public final Object lock = new Object();

    public final ArrayDeque tasks = new ArrayDeque<>();

    public final AtomicReference currentTask = new AtomicReference<>();

    public boolean executing;

    public final void execute(Executor executor, Runnable runnable) {
        synchronized (lock) {
            // Checking and setting the flag under one lock lets only one caller submit directly;
            // the rest queue.
            if (executing) {
                tasks.add(new ExecutorTask(executor, runnable));
                return;
            }
            executing = true;
        }
        SerialRunnable serialRunnable = new SerialRunnable(this, runnable);
        try {
            executor.execute(serialRunnable);
        } catch (RejectedExecutionException e) {
            scheduleNext();
            throw e;
        }
    }

    public final void scheduleNext() {
        ExecutorTask next;
        synchronized (lock) {
            if (tasks.isEmpty()) {
                executing = false;
                return;
            }
            next = (ExecutorTask) tasks.remove();
        }
        // Submission happens outside the lock, so queuing callers are not blocked by
        // executor.execute.
        scheduleTask(next.executor, next.runnable);
    }

    public final void scheduleTask(Executor executor, Runnable runnable) {
        SerialRunnable serialRunnable = new SerialRunnable(this, runnable);
        try {
            executor.execute(serialRunnable);
        } catch (RejectedExecutionException e) {
            // A rejected queued task is dropped without rethrowing, and the next one is tried in
            // turn.
            scheduleNext();
        }
    }
}
