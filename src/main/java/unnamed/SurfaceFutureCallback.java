/*
 * Links a result completer to a surface future. On success, propagate ties the completer to the
 * release future; a cancellation becomes a RequestCancelledException carrying the description; any
 * other error completes the result with null.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

public final class SurfaceFutureCallback implements FutureCallback {
    public final ListenableTask releaseFuture;
    public final CallbackToFutureAdapter.Completer resultCompleter;
    public final String description;

    public SurfaceFutureCallback(ListenableTask resourceFuture, CallbackToFutureAdapter.Completer completer, String str) {
        this.releaseFuture = resourceFuture;
        this.resultCompleter = completer;
        this.description = str;
    }

    @Override
    public final void onError(Throwable th) {
        if (th instanceof CancellationException) {
            // The message is the description plus " cancelled.", and the original cancellation is
            // kept as its cause.
            ServiceCenterUtils.checkStateWithMessage(
                    resultCompleter.setException(new SurfaceRequest.RequestCancelledException(description + " cancelled.", th)), null);
        } else {
            resultCompleter.set(null);
        }
    }

    @Override
    public final void onSuccess(Object o) {
        Futures.propagate(releaseFuture, resultCompleter);
    }
}
