/*
 * Under the task's lock, hands the result's value to the task's listener via onSuccess. Nothing
 * happens when the listener is null.
 */
package unnamed;

public final class SuccessNotifier implements Runnable {
    public final ExecutorCompletionHandler task;
    public final Result3 result;

    public SuccessNotifier(ExecutorCompletionHandler task, Result3 result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (this.task.lock) {
            k75 listener = this.task.listener;
            if (listener != null) {
                listener.onSuccess(this.result.getValue());
            }
        }
    }
}
