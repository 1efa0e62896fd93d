/*
 * Fans out camera device state events to several StateCallback instances, so one object can be
 * registered with the camera in place of many. Each event is forwarded to the stored callbacks in
 * the order they had in the constructor's list.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeCameraStateCallback extends CameraDevice.StateCallback {
    public final ArrayList callbacks = new ArrayList();

    public CompositeCameraStateCallback(List<CameraDevice.StateCallback> list) {
        Iterator<CameraDevice.StateCallback> it = list.iterator();
        while (it.hasNext()) {
            CameraDevice.StateCallback stateCallback = it.next();
            // CaptureStateCallback instances are left out when the object is built, so they never
            // receive these events. An empty list gives a composite that does nothing, and a null
            // list throws here.
            if (!(stateCallback instanceof CaptureStateCallback)) {
                this.callbacks.add(stateCallback);
            }
        }
    }

    @Override
    public final void onClosed(CameraDevice cameraDevice) {
        // A callback that throws stops delivery to the ones after it.
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onClosed(cameraDevice);
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onDisconnected(cameraDevice);
        }
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onError(cameraDevice, i);
        }
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onOpened(cameraDevice);
        }
    }
}
