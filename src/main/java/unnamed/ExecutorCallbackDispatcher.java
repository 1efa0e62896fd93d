/*
 * Hands a completed result to a listener by posting a dispatch task on the given executor. Nothing
 * is posted once the listener field is null. The lock guards the read of that field.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallbackDispatcher implements TaskCompleteListener {
    public final Executor executor;
    public final Object lock = new Object();
    public ResultListener3 listener;

    public ExecutorCallbackDispatcher(Executor executor, ResultListener3 resultListener3) {
        this.executor = executor;
        this.listener = resultListener3;
    }

    @Override
    public final void onComplete(Result3 result3) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        // The task is posted after the lock is released, so the executor call never runs while the
        // lock is held.
        this.executor.execute(new ResultDispatchTask2(this, result3));
    }
}
