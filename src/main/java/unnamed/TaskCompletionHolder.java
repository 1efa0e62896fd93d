package unnamed;

public class TaskCompletionHolder {

    public Object state;

    /**
     * setResult and setException cast state to ew8, so they need a holder built with any i other
     * than 2.
     */
    public TaskCompletionHolder(int i) {
        if (i != 2) {
            this.state = new ew8<>();
        } else {
            this.state = new MonitoringLinkRepositoryImpl();
        }
    }

    public final void setException(Exception exc) {
        ew8 task = (ew8) this.state;
        synchronized (task.a) {
            // The first completion wins. Later results or exceptions are dropped without notifying
            // anyone.
            if (task.c) {
                return;
            }
            task.c = true;
            task.e = exc;
        }
        // Listeners are notified outside the lock.
        task.b.b(task);
    }

    public final void setResult(Object obj) {
        ew8 task = (ew8) this.state;
        synchronized (task.a) {
            if (task.c) {
                return;
            }
            task.c = true;
            task.d = obj;
        }
        task.b.b(task);
    }
}
