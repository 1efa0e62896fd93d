/*
 * Completion hook that, for successful tasks, posts a cleaner task carrying itself and the task to
 * the executor, unless no success listener is set. Failed tasks post nothing.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCompletionNotifier<ResultT> implements OnCompleteSource<ResultT> {
    public final Executor executor;
    public final OnSuccessListener<? super ResultT> listener;
    public final Object lock = new Object();

    public TaskCompletionNotifier(Executor executor, OnSuccessListener<? super ResultT> onSuccessListener) {
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // The lock guards only the listener check; execute runs after the lock is released, so
            // the executor is never called while it is held.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CleanerTask(this, task));
        }
    }
}
