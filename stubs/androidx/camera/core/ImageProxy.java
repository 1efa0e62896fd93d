// Stand-in for an unserved vendor SDK/library (CameraX, not served): ImageProxy, only the members the app calls.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    android.media.Image getImage();
    ImageInfo getImageInfo();
    @Override void close();
}
