/*
 * Camera helper that calls getCameraCharacteristics and openCamera on the inherited field a and
 * turns each CameraAccessException into a z20 built by z20.a. Callers therefore handle one checked
 * type.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

public final class CameraAccessWrapper extends h40 {
    public CameraAccessWrapper(Context context) {
        super(context);
    }

    @Override
    public final CameraCharacteristics c(String str) throws z20 {
        try {
            return a.getCameraCharacteristics(str);
        } catch (CameraAccessException e) {
            throw z20.a(e);
        }
    }

    @Override
    public final void d(String str, Executor executor, CameraDevice.StateCallback stateCallback) throws z20 {
        try {
            // The camera's state changes are reported to the given callback, run on the given
            // executor.
            a.openCamera(str, executor, stateCallback);
        } catch (CameraAccessException e) {
            throw z20.a(e);
        }
    }
}
