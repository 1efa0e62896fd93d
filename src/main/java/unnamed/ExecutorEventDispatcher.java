/*
 * Forwards a completed result to an executor: incomplete results are ignored, and a completed one
 * posts a CloseTask only while the listener is non-null. The null check runs under the lock, but
 * the task is posted after the lock is released.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorEventDispatcher implements TaskCompleteListener {
    public final Executor executor;
    public SuccessCallback listener;
    public final Object lock = new Object();

    public ExecutorEventDispatcher(Executor executor, SuccessCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Result3 result3) {
        if (result3.complete) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CloseTask(this));
        }
    }
}
