/*
 * Declares a camera capture session over camera2. capture and captureBurst submit requests with a
 * capture callback and return an int, while abortCaptures, stopRepeating and close control the
 * session. CameraSessionCallback gives every session event an empty default body, so a subclass
 * overrides only the events it needs. Each event receives the session it concerns.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.List;

public interface CameraDeviceSession {
    void abortCaptures() throws CameraAccessException;

    int capture(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    int captureBurst(List<CaptureRequest> requests, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    void close();

    CameraSessionCallback getCallback();

    CameraDevice getCameraDevice();

    ListenableTask getOutputConfig();

    CameraCaptureCallbacks getSurfaces();

    void stopRepeating();

    public abstract class CameraSessionCallback {

        public void onReady(CameraDeviceSession session) {
        }

        public void onConfigured(CameraDeviceSession session) {
        }

        public void onActive(CameraDeviceSession session) {
        }

        public void onClosed(CameraDeviceSession session) {
        }

        public void onConfigureFailed(CameraDeviceSession session) {
        }

        public void onCaptureQueueEmpty(CameraDeviceSession session) {
        }

        public void onIdle(CameraDeviceSession session) {
        }

        /**
         * Unlike the other events, this one also passes the Surface that was prepared.
         */
        public void onSurfacePrepared(CameraDeviceSession session, Surface surface) {
        }
    }
}
