/*
 * Completion callback that, on a successful task, posts a SuccessDispatchRunnable to the given
 * executor while a listener is still set. Failed tasks are ignored.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCompletionHandler implements TaskCompleteListener {
    public final Executor executor;
    public final Object lock = new Object();
    public OnSuccessListener listener;

    public ExecutorCompletionHandler(final Executor executor, final OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(final PendingTask task) {
        if (task.isSuccessful()) {
            // The null check on the listener is made under lock; if the listener is null, nothing
            // is posted to the executor.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new SuccessDispatchRunnable(this, task));
            return;
        }
    }
}
