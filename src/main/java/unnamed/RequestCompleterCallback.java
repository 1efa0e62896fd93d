/*
 * Settles the request completer once the result it listens to finishes.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class RequestCompleterCallback implements FutureCallback {
    public final CallbackToFutureAdapter.Completer requestCompleter;
    public final ListenableTask requestFuture;

    public RequestCompleterCallback(CallbackToFutureAdapter.Completer taskCallback, ListenableTask listenableTask) {
        this.requestCompleter = taskCallback;
        this.requestFuture = listenableTask;
    }

    @Override
    public final void onError(Throwable th) {
        // A RequestCancelledException cancels the request future without interrupting; any other
        // error completes the request with null, and the boolean outcome is passed to the state
        // check.
        ServiceCenterUtils.checkStateWithMessage(th instanceof SurfaceRequest.RequestCancelledException
                ? requestFuture.cancel(false)
                : requestCompleter.set(null), null);
    }

    @Override
    public final void onSuccess(Object o) {
        // The set must succeed, so the state check fails if the request was already completed.
        ServiceCenterUtils.checkStateWithMessage(requestCompleter.set(null), null);
    }
}
