/*
 * Records a one-time cancellation and runs an optional listener for it outside the lock. While
 * cancel runs the listener, inProgress is true and setOnCancelListener waits, so the listener
 * cannot be swapped mid-callback; cancel then clears the flag and wakes waiters even when the
 * listener throws. A listener set after cancellation is called at once.
 */
package unnamed;

public final class CancellationSignal2 {

    public boolean canceled;
    public OnCancelListener listener;
    public boolean inProgress;

    public interface OnCancelListener {
        void onCancel();
    }

    public final void setOnCancelListener(OnCancelListener onCancelListener) {
        synchronized (this) {
            while (this.inProgress) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            // Setting the same listener again returns early, so an already-canceled listener is
            // not notified twice.
            if (this.listener == onCancelListener) {
                return;
            }
            this.listener = onCancelListener;
            if (!this.canceled || onCancelListener == null) {
                return;
            }
        }
        // Already canceled: notify the new listener right away
        onCancelListener.onCancel();
    }

    public final void cancel() {
        OnCancelListener onCancelListener;
        synchronized (this) {
            // Only the first cancel runs the listener; later calls return at once.
            if (this.canceled) {
                return;
            }
            this.canceled = true;
            this.inProgress = true;
            onCancelListener = this.listener;
        }
        if (onCancelListener != null) {
            try {
                onCancelListener.onCancel();
            } catch (Throwable th) {
                synchronized (this) {
                    this.inProgress = false;
                    notifyAll();
                }
                throw th;
            }
        }
        synchronized (this) {
            this.inProgress = false;
            notifyAll();
        }
    }
}
