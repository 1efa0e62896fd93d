/*
 * Runs tasks one after another on a delegate executor. execute queues each task and, when no
 * worker is pending or running, submits the single shared worker, which drains the queue in
 * arrival order on a delegate thread. The queue object is the lock that guards the queue, state
 * and runCount. runCount counts worker starts, so execute can tell whether the worker began
 * between its two locked sections.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

// Runs tasks one at a time on the delegate executor.
// States: 1 idle, 2 queuing, 3 queued, 4 running.
public final class SequentialExecutor implements Executor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final WorkerRunnable worker = new WorkerRunnable();
    public int state = 1;
    public long runCount = 0L;
    public final Executor delegate;

    public final class WorkerRunnable implements Runnable {

        public final void drainQueue() {
            boolean z = false;
            boolean z2 = false;
            try {
                while (true) {
                    Runnable runnable;
                    synchronized (SequentialExecutor.this.queue) {
                        if (!z) {
                            if (SequentialExecutor.this.state == 4) {
                                return;
                            }
                            // Bumping runCount tells a concurrent execute call that the worker has
                            // started, so it will not overwrite state 4 with 3.
                            SequentialExecutor.this.runCount++;
                            SequentialExecutor.this.state = 4;
                            z = true;
                        }
                        runnable = SequentialExecutor.this.queue.poll();
                        // Going back to idle under the same lock as the poll means any task added
                        // after this point sees state 1 and submits a new worker.
                        if (runnable == null) {
                            SequentialExecutor.this.state = 1;
                            return;
                        }
                    }
                    // Clears any interrupt before each task so one task's interrupt does not reach
                    // the next. The flag is restored in the finally block once draining ends.
                    z2 |= Thread.interrupted();
                    try {
                        runnable.run();
                    } catch (RuntimeException e2) {
                        Log.e("SequentialExecutor", "Exception while executing runnable " + runnable, e2);
                    }
                }
            } finally {
                if (z2) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        @Override
        public final void run() {
            try {
                drainQueue();
            } catch (Error e2) {
                // After an Error the state is reset to idle, so later execute calls can submit the
                // worker again.
                synchronized (SequentialExecutor.this.queue) {
                    SequentialExecutor.this.state = 1;
                }
                throw e2;
            }
        }
    }

    public SequentialExecutor(Executor executor) {
        Objects.requireNonNull(executor);
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        Objects.requireNonNull(runnable);
        long j2;
        DelegatingRunnable2 delegatingRunnable;
        synchronized (this.queue) {
            int i2 = this.state;
            if (i2 == 4 || i2 == 3) {
                this.queue.add(runnable);
                return;
            }
            j2 = this.runCount;
            // The new wrapper gives this entry its own identity, so removeLastOccurrence below
            // removes only this entry even if the same runnable is queued twice.
            delegatingRunnable = new DelegatingRunnable2(runnable);
            this.queue.add(delegatingRunnable);
            this.state = 2;
        }
        try {
            this.delegate.execute(this.worker);
        } catch (RuntimeException | Error e2) {
            synchronized (this.queue) {
                int i3 = this.state;
                // The entry is withdrawn only while the worker has not started. If removal fails,
                // the worker has already taken the task.
                boolean removed = (i3 == 1 || i3 == 2) && this.queue.removeLastOccurrence(delegatingRunnable);
                // A rejection is ignored only when the task stayed queued, because it will still
                // run. Any other failure, or a rejection of a withdrawn task, is rethrown.
                if (!(e2 instanceof RejectedExecutionException) || removed) {
                    throw e2;
                }
                return;
            }
        }
        if (this.state != 2) {
            return;
        }
        synchronized (this.queue) {
            // A changed runCount means the worker started in the meantime and state 3 must not be
            // set. For example, a saved count of 4 against a current 5 leaves the state alone.
            if (this.runCount == j2 && this.state == 2) {
                this.state = 3;
            }
        }
    }
}
