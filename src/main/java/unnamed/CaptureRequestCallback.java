/*
 * Resolver for a CallbackToFutureAdapter future that clears the owner's capture request options.
 * It hands the future's completer to an ActionRunnable queued on the owner's executor.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureRequestCallback implements CallbackToFutureAdapter.Resolver {
    public final Camera2CameraControlImpl owner;

    public CaptureRequestCallback(Camera2CameraControlImpl camera2CameraControlImpl) {
        this.owner = camera2CameraControlImpl;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer taskCallback) {
        Camera2CameraControlImpl camera2CameraControlImpl = this.owner;
        camera2CameraControlImpl.executor.execute(new ActionRunnable(camera2CameraControlImpl, taskCallback, 1));
        // CallbackToFutureAdapter uses this returned string only as a debug label for the future.
        return "clearCaptureRequestOptions";
    }
}
