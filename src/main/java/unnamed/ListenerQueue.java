/*
 * Holds completion listeners until a finished task is handed to them: addListener appends under
 * the shared lock, and dispatchResult removes listeners one at a time and calls each with the
 * task, so every added listener is called once.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ListenerQueue<ResultT> {
    public final Object lock = new Object();
    public ArrayDeque listeners;
    public boolean dispatching;

    public final void addListener(OnCompleteSource<ResultT> listener) {
        synchronized (this.lock) {
            if (this.listeners == null) {
                this.listeners = new ArrayDeque();
            }
            this.listeners.add(listener);
        }
    }

    // Only one thread drains the queue; listeners are called outside the lock
    public final void dispatchResult(CompletedTask task) {
        synchronized (this.lock) {
            // A caller that arrives while another is draining returns at once; the running loop
            // also picks up listeners added in the meantime.
            if (this.listeners == null || this.dispatching) {
                return;
            }
            this.dispatching = true;
        }
        while (true) {
            OnCompleteSource listener;
            synchronized (this.lock) {
                listener = (OnCompleteSource) this.listeners.poll();
                if (listener == null) {
                    this.dispatching = false;
                    return;
                }
            }
            listener.onComplete(task);
        }
    }
}
