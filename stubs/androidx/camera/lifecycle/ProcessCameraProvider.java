// Stand-in for an unserved vendor SDK/library (CameraX, not served): ProcessCameraProvider, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package androidx.camera.lifecycle;

public class ProcessCameraProvider {
    /** Completes at once with a provider that binds nothing (bindToLifecycle answers null). */
    public static com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider> getInstance(android.content.Context context) {
        return com.google.common.util.concurrent.Futures.immediateFuture(new ProcessCameraProvider());
    }
    public androidx.camera.core.Camera bindToLifecycle(androidx.lifecycle.LifecycleOwner lifecycleOwner,
            androidx.camera.core.CameraSelector cameraSelector, androidx.camera.core.UseCase... useCases) { return null; }
    public void unbindAll() { }
}
