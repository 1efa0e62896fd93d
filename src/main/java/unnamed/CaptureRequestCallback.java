package unnamed;

public final class CaptureRequestCallback implements TaskRegistry.Resolver {
    public final Camera2CameraControlImpl owner;

    public CaptureRequestCallback(Camera2CameraControlImpl camera2CameraControlImpl) {
        this.owner = camera2CameraControlImpl;
    }

    /**
     * The work is queued on the control's executor. This call returns at once with a name string.
     */
    @Override
    public final Object onCaptureRequest(TaskRegistry.TaskCallback taskCallback) {
        Camera2CameraControlImpl camera2CameraControlImpl = this.owner;
        camera2CameraControlImpl.executor.execute(new ActionRunnable(camera2CameraControlImpl, taskCallback, 1));
        return "clearCaptureRequestOptions";
    }
}
