/*
 * Turns DataListener callbacks into the outcome of one CallbackToFutureAdapter future. onBind
 * completes it with the CaptureResultHolder. onStart fails it with a "Camera is closed" exception,
 * and onUnbind fails it with a ConnectException. A null completer turns every callback into a
 * no-op.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraStateCallback extends DataListener {
    public final CallbackToFutureAdapter.Completer callback;

    public CameraStateCallback(CallbackToFutureAdapter.Completer completer) {
        this.callback = completer;
    }

    @Override // unnamed.DataListener
    public final void onStart() {
        CallbackToFutureAdapter.Completer taskCallback = this.callback;
        if (taskCallback != null) {
            // A Completer ignores later set calls once its future is done, so the first of these
            // callbacks to run decides the outcome.
            taskCallback.setException(new ExceptionHolder.CustomException("Camera is closed"));
        }
    }

    @Override // unnamed.DataListener
    public final void onBind(CaptureResultHolder captureResultHolder) {
        CallbackToFutureAdapter.Completer taskCallback = this.callback;
        if (taskCallback != null) {
            taskCallback.set(captureResultHolder);
        }
    }

    @Override // unnamed.DataListener
    public final void onUnbind(UnbindInfo unbindInfo) {
        CallbackToFutureAdapter.Completer taskCallback = this.callback;
        if (taskCallback != null) {
            taskCallback.setException(new Connector.ConnectException());
        }
    }
}
