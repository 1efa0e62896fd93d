/*
 * Runnable that stores a new enabled flag on the callback owner's network monitor and notifies the
 * monitor's listener only when the value actually changes.
 */
package unnamed;

import java.util.Objects;

// 网络：网络状态变更回调
public final class NetworkStateUpdater implements Runnable {
    public final MonitorCallback callback;
    public final boolean enabled;

    public NetworkStateUpdater(final MonitorCallback monitorCallback, final boolean enable) {
        this.callback = monitorCallback;
        this.enabled = enable;
    }

    @Override
    public final void run() {
        final MonitorCallback callback = this.callback;
        boolean enable = this.enabled;
        // A null callback fails here with NullPointerException before any state is touched.
        Objects.requireNonNull(callback);

        // InitAppCtx.ensureInit runs before the monitor is read.
        InitAppCtx.ensureInit();
        ConnectivityReceiver.NetworkStateMonitor monitor = callback.owner;
        boolean oldEnabled = monitor.enabled;
        monitor.enabled = enable;

        // Example: old value false and new value true notifies with true; true followed by true
        // updates nothing and stays silent.
        if (oldEnabled != enable) {
            monitor.listener.onStateChanged(enable);
        }
    }
}
