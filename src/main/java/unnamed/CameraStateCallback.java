package unnamed;

public final class CameraStateCallback extends DataListener {
    public final TaskRegistry.TaskCallback callback;

    public CameraStateCallback() {
        this.callback = null;
    }

    /**
     * Reports "Camera is closed" as an error.
     */
    @Override // unnamed.DataListener
    public final void onStart() {
        TaskRegistry.TaskCallback taskCallback = this.callback;
        if (taskCallback != null) {
            taskCallback.onError(new ExceptionHolder.CustomException("Camera is closed"));
        }
    }

    /**
     * Forwards the capture result.
     */
    @Override // unnamed.DataListener
    public final void onBind(CaptureResultHolder captureResultHolder) {
        TaskRegistry.TaskCallback taskCallback = this.callback;
        if (taskCallback != null) {
            taskCallback.onResult(captureResultHolder);
        }
    }

    /**
     * Reports a connect failure. All three handlers do nothing when callback is null.
     */
    @Override // unnamed.DataListener
    public final void onUnbind(UnbindInfo unbindInfo) {
        TaskRegistry.TaskCallback taskCallback = this.callback;
        if (taskCallback != null) {
            taskCallback.onError(new Connector.ConnectException());
        }
    }
}
