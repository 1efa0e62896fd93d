// Stand-in for an unserved vendor SDK/library (CameraX, not served): Camera, only the members the app calls.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();
    CameraControl getCameraControl();
}
