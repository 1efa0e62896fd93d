// Stand-in for an unserved vendor SDK/library (CameraX, not served): CameraInfo, only the members the app calls.
package androidx.camera.core;

public interface CameraInfo {
    boolean hasFlashUnit();
    androidx.lifecycle.LiveData<ZoomState> getZoomState();
}
