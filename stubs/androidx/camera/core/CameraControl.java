// Stand-in for an unserved vendor SDK/library (CameraX, not served): CameraControl, only the members the app calls.
package androidx.camera.core;

public interface CameraControl {
    com.google.common.util.concurrent.ListenableFuture<Void> enableTorch(boolean torch);
    com.google.common.util.concurrent.ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action);
}
