/*
 * Resolver for a CallbackToFutureAdapter future that passes the completer out through a shared
 * AtomicReference, so other code can complete the future later.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequestListener implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference<CallbackToFutureAdapter.Completer> surfaceRef;
    public final String surfaceName;

    public SurfaceRequestListener(AtomicReference atomicReference, String str) {
        this.surfaceRef = atomicReference;
        this.surfaceName = str;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer taskCallback) {
        // The completer is stored before the method returns, so it is available once
        // attachCompleter finishes. The returned text labels the future; for example, "Preview"
        // gives "Preview-Surface".
        this.surfaceRef.set(taskCallback);
        return this.surfaceName + "-Surface";
    }
}
