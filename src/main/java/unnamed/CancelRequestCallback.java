/*
 * Capture-result listener that completes a pending CameraControlInterop request. It looks for a
 * finished capture whose request carries a StringIntMap tag with a "Camera2CameraControl" entry
 * equal to the hash code of the control's current completer. When one arrives, the completer is
 * detached from the control and then set to null.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.hardware.camera2.TotalCaptureResult;

public final class CancelRequestCallback implements CaptureControl.CaptureResultListener {
    public final CameraControlInterop control;

    public CancelRequestCallback(CameraControlInterop control) {
        this.control = control;
    }

    @Override
    public final boolean onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
        var control = this.control;
        CallbackToFutureAdapter.Completer<Void> completerToSet = null;
        // Without a pending completer, every result is ignored.
        if (control.completer != null) {
            var tag = totalCaptureResult.getRequest().getTag();
            if (tag instanceof StringIntMap) {
                var value = ((StringIntMap) tag).getValue("Camera2CameraControl");
                if (value != null) {
                    // A result whose tag holds any other number leaves the completer pending.
                    if (value.equals(control.completer.hashCode())) {
                        completerToSet = control.completer;
                        control.completer = null;
                    }
                }
            }
        }

        // The future is completed only after the field is cleared, so code reacting to completion
        // already sees no pending completer.
        if (completerToSet != null) {
            completerToSet.set(null);
        }

        // Always returns false, whatever the result.
        return false;
    }
}
