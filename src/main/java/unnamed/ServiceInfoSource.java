package unnamed;

import androidx.camera.core.CameraInfo;

/**
 * Supplies a primary CameraInfo and a secondary ExceptionHolder.
 */
public interface ServiceInfoSource {
    CameraInfo getPrimary();

    ExceptionHolder getSecondary();
}
