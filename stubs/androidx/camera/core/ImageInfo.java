// Stand-in for an unserved vendor SDK/library (CameraX, not served): ImageInfo, only the members the app calls.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
