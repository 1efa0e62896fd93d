/*
 * Handles the success result of a keep-alive request. After the base class processes the bundles,
 * it clears the host's keepingAlive flag and, when the result asks for it, starts keeping alive
 * again.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KeepAliveCallback extends CallbackBase<Void> {
    public final KeepAliveHost controller;

    public KeepAliveCallback(KeepAliveHost keepAliveHost, TaskCompletionHolder taskCompletionHolder) {
        super(keepAliveHost, taskCompletionHolder);
        this.controller = keepAliveHost;
    }

    @Override // unnamed.CallbackBase
    public final void onSuccess(Bundle bundle, Bundle bundle2) {
        super.onSuccess(bundle, bundle2);
        AtomicBoolean atomicBoolean = this.controller.keepingAlive;
        // compareAndSet flips the flag from true to false atomically; if the flag was already
        // false, a warning is logged and the method carries on.
        if (!atomicBoolean.compareAndSet(true, false)) {
            KeepAliveHost.logger.log(5, "Expected keepingAlive to be true, but was false.", new Object[0]);
        }
        // getBoolean yields false when keep_alive is absent, so a result bundle without that key
        // ends the keep-alive cycle.
        if (bundle.getBoolean("keep_alive")) {
            this.controller.startKeepAlive();
        }
    }
}
