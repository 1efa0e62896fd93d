/*
 * Runnable that takes the dispatcher's lock and, while holding it, calls execute on the
 * dispatcher's listener if that field is non-null then.
 */
package unnamed;

public final class CloseTask implements Runnable {
    public final ExecutorEventDispatcher holder;

    public CloseTask(ExecutorEventDispatcher holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        synchronized (holder.lock) {
            DispatchListener listener = holder.listener;
            if (listener != null) {
                listener.execute();
            }
        }
    }
}
