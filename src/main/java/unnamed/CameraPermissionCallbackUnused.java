// Holds the CameraX-copy member moved out of CameraPermissionCallback (attach of a CameraSession release completer; uncalled, its types are not in the tree); stays out of the build.
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraPermissionCallbackUnused implements CallbackToFutureAdapter.Resolver {
    public final Object target;

    public CameraPermissionCallbackUnused(Object target) {
        this.target = target;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer taskCallback) {
        CameraSession cameraSession = (CameraSession) this.target;
        // Check and assignment share the session lock, so a second attach fails instead of
        // replacing the completer.
        synchronized (cameraSession.lock) {
            ServiceCenterUtils.checkStateWithMessage(cameraSession.releaseCompleter == null, "Release completer expected to be null");
            cameraSession.releaseCompleter = taskCallback;
            return "Release[session=" + cameraSession + "]";
        }
    }
}
