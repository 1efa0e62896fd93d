// Stand-in for an unserved vendor SDK/library (CameraX, not served): ZoomState, only the members the app calls.
package androidx.camera.core;

public interface ZoomState {
    float getMaxZoomRatio();
    float getMinZoomRatio();
}
