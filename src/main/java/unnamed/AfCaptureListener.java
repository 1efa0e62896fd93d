/*
 * Completes a pending autofocus request from camera capture results. On each completed capture,
 * while the controller is running, the listener decides whether focus has settled. With AF state
 * in use, a move out of active scan (3) into state 4 or 5 marks the controller triggered and sets
 * locked. Without it, the first running result does so. Once triggered, a result whose request
 * carried the expected metering regions completes the controller's pending completer with an
 * AfResult and returns true. Any other result only records the latest AF state and returns false.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;

import java.util.Objects;

public final class AfCaptureListener implements Camera2Control.CaptureCallback {
   /**
    * Shared state that each result reads and changes: running, lastState, triggered, locked and
    * pendingCallback.
    */
   public final AutoFocusController controller;
   public final boolean useAfState;
   public final MeteringRectangle[] afRegions;
   public final MeteringRectangle[] aeRegions;
   public final MeteringRectangle[] awbRegions;

   @Override
   public final boolean onCaptureCompleted(TotalCaptureResult result) {
      AutoFocusController controller = this.controller;
      boolean useAfState = this.useAfState;
      MeteringRectangle[] afRegions = this.afRegions;
      MeteringRectangle[] aeRegions = this.aeRegions;
      MeteringRectangle[] awbRegions = this.awbRegions;
      Objects.requireNonNull(controller);
      Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
      boolean running = controller.isRunning();
      boolean completed = false;
      if (running) {
         // If AF state is unused, or the result carries none, focus counts as locked as soon as
         // the controller is running.
         if (useAfState && afState != null) {
            // AF states: 3 = active scan, 4 = focused and locked, 5 = not focused but locked
            if (controller.lastState.intValue() == 3) {
               // Only a transition from scanning matters: 4 locks, 5 triggers without a lock, and
               // any other state keeps waiting.
               if (afState.intValue() != 4) {
                  if (afState.intValue() == 5) {
                     controller.locked = false;
                     controller.triggered = true;
                  }
               } else {
                  controller.locked = true;
                  controller.triggered = true;
               }
            }
         } else {
            controller.locked = true;
            controller.triggered = true;
         }
      }

      if (controller.triggered && result.getRequest() != null) {
         // An empty region array stands for the controller's defaults. For example, afRegions of
         // length 0 compares the request's CONTROL_AF_REGIONS against defaultAfRegions.
         MeteringRectangle[] expectedAfRegions = afRegions.length == 0 ? controller.defaultAfRegions : afRegions;
         MeteringRectangle[] expectedAeRegions = aeRegions.length == 0 ? controller.defaultAeRegions : aeRegions;
         MeteringRectangle[] expectedAwbRegions = awbRegions.length == 0 ? controller.defaultAwbRegions : awbRegions;
         CaptureRequest request = result.getRequest();
         // All three region sets must match, so results from requests built with other regions
         // never complete the callback.
         if (AutoFocusController.allEqual(request.get(CaptureRequest.CONTROL_AF_REGIONS), expectedAfRegions)
               && AutoFocusController.allEqual(request.get(CaptureRequest.CONTROL_AE_REGIONS), expectedAeRegions)
               && AutoFocusController.allEqual(request.get(CaptureRequest.CONTROL_AWB_REGIONS), expectedAwbRegions)) {
            boolean locked = controller.locked;
            CallbackToFutureAdapter.Completer<AfResult> pendingCallback = controller.pendingCallback;
            // Clearing the completer after use means it is completed at most once, even if later
            // matching results arrive.
            if (pendingCallback != null) {
               pendingCallback.onComplete(new AfResult(locked));
               controller.pendingCallback = null;
            }

            return true;
         }
      }

      // A null AF state never overwrites lastState, so the next result still compares against the
      // last real state seen.
      if (!controller.lastState.equals(afState) && afState != null) {
         controller.lastState = afState;
      }

      // completed is never set, so this path always returns false.
      return completed;
   }

   public AfCaptureListener(AutoFocusController controller, boolean useAfState, MeteringRectangle[] afRegions, MeteringRectangle[] aeRegions, MeteringRectangle[] awbRegions) {
      this.controller = controller;
      this.useAfState = useAfState;
      this.afRegions = afRegions;
      this.aeRegions = aeRegions;
      this.awbRegions = awbRegions;
   }
}
