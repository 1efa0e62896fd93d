/*
 * Runnable that dispatches on mode: it runs a DeferredTask, or runs a plain Runnable after
 * resetting the pending task queue.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskRunnable2 implements Runnable {
    public final Object target;
    public final int mode;

    public TaskRunnable2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            // Mode 0 requires target to be a DeferredTask, or the cast throws ClassCastException.
            case 0:
                ((DeferredTask) this.target).execute();
                return;
            // Any other mode requires a Runnable target.
            default:
                Runnable runnable = (Runnable) this.target;
                // A new empty deque is installed in TaskQueues.pending before the runnable starts,
                // so it runs against a fresh queue.
                TaskQueues.pending.set(new ArrayDeque<>());
                runnable.run();
                return;
        }
    }
}
