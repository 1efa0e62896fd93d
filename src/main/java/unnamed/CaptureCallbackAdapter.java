/*
 * Adapts camera2 capture callbacks to a b30 listener. Each failed capture becomes a call to
 * listener.c with a new d30. Each completed capture becomes a call to listener.b with a b10 that
 * pairs the request's tag bundle with the total result.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Objects;

public final class CaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {
  public final b30 listener;

  public CaptureCallbackAdapter(b30 captureCallback) {
    // A null listener fails here with NullPointerException instead of at the first callback.
    Objects.requireNonNull(captureCallback, "cameraCaptureCallback is null");
    this.listener = captureCallback;
  }

  @Override
  public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
    super.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
    d30 captureFailureWrapper = new d30();


    b30 captureCallback = listener  ;
    captureCallback .c(captureFailureWrapper);
  }

  @Override
  public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
    super.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
    Object tag = captureRequest.getTag();
    ug7 tagBundle;
    // A non-null tag must be a ug7, and the result of that check goes to dm8.h with an error
    // message before the cast. A request with no tag falls back to ug7.b.
    if (tag != null) {
      dm8.h(tag instanceof ug7, "The tagBundle object from the CaptureResult is not a TagBundle object.");
      tagBundle = (ug7) tag;
    } else {
      tagBundle = ug7.b;
    }
    b10 captureResultWrapper = new b10(tagBundle, totalCaptureResult);

    listener .b(captureResultWrapper);
  }
}
