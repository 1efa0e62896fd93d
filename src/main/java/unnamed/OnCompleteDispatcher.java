/*
 * Task listener that, when a task finishes without success, submits a ListenerRunnable of kind 2
 * for it on the executor. It does so only if a failure listener is set, and a successful task
 * triggers nothing here.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class OnCompleteDispatcher<ResultT> implements TaskListener<ResultT> {
    public final Object lock = new Object();
    public final Executor executor;
    public final FailureListener listener;

    public OnCompleteDispatcher(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(PendingTask task) {
        if (!task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new ListenerRunnable(this, task, 2));
            return;
        }
    }
}
