/*
 * Adapts an Android CameraCaptureSession to an executor-based capture interface: each call wraps
 * the caller's executor and callback in an ExecutorCallback and forwards the request to the
 * session together with the handler taken from outputConfig.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;

public class CameraSessionWrapper implements CameraCaptureCallbacks.Session {
    public final CameraCaptureSession mSession;
    /**
     * Must hold a HandlerHolder; both capture methods cast it, so any other type fails with
     * ClassCastException at call time.
     */
    public final Object outputConfig;

    public static final class HandlerHolder {
        public final Handler handler;

        public HandlerHolder(Handler handler) {
            this.handler = handler;
        }
    }

    public CameraSessionWrapper(CameraCaptureSession cameraCaptureSession, Object obj) {
        // getClass() acts as a null check, throwing NullPointerException at construction for a
        // null session.
        cameraCaptureSession.getClass();
        this.mSession = cameraCaptureSession;
        this.outputConfig = obj;
    }

    @Override
    public int captureBurst(List<CaptureRequest> list, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // Returns the capture sequence id from the platform call, which may throw
        // CameraAccessException.
        CameraCaptureCallbacks.ExecutorCallback executorCallback = new CameraCaptureCallbacks.ExecutorCallback(executor, captureCallback);
        HandlerHolder handlerHolder = (HandlerHolder) this.outputConfig;
        return this.mSession.captureBurst(list, executorCallback, handlerHolder.handler);
    }

    @Override
    public int setRepeatingRequest(CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        CameraCaptureCallbacks.ExecutorCallback executorCallback = new CameraCaptureCallbacks.ExecutorCallback(executor, captureCallback);
        HandlerHolder handlerHolder = (HandlerHolder) this.outputConfig;
        return this.mSession.setRepeatingRequest(captureRequest, executorCallback, handlerHolder.handler);
    }
}
