package unnamed;

public class TaskCompletionHolder {

    public Object state;

    /**
     * setResult and setException cast state to a TaskCompletionSource, so they need a holder built with any i other
     * than 2.
     */
    public TaskCompletionHolder(int i) {
        if (i != 2) {
            this.state = new com.google.android.gms.tasks.TaskCompletionSource<Object>();
        } else {
            this.state = new MonitoringLinkRepositoryImpl();
        }
    }

    public final void setException(Exception exc) {
        // The first completion wins. Later results or exceptions are dropped without notifying
        // anyone; listeners are notified outside the task's lock.
        ((com.google.android.gms.tasks.TaskCompletionSource<Object>) this.state).trySetException(exc);
    }

    public final void setResult(Object obj) {
        ((com.google.android.gms.tasks.TaskCompletionSource<Object>) this.state).trySetResult(obj);
    }
}
