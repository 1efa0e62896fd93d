/*
 * Receives the outcome of a camera permission request for a CaptureActivity, logs whether it was
 * granted, and hands control back to the activity's onPermissionResult with the camera permission
 * name. The granted flag itself is only logged and is not passed on.
 */
package unnamed;

import com.hihonor.express.qrcode.CaptureActivity;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback: handles the camera permission result of a CaptureActivity,
 * or attaches the release completer of a CameraSession.
 */
public final class CameraPermissionCallback implements androidx.activity.result.ActivityResultCallback<Boolean> {
    /**
     * Cast to CaptureActivity on every result, so it must hold one or a ClassCastException
     * follows.
     */
    public final Object target;

    @Override
    public final void onActivityResult(Boolean obj) {
        CaptureActivity captureActivity = (CaptureActivity) this.target;
        int i = CaptureActivity.DEFAULT_FLAG;
        // Throws before logging if the target is null.
        Intrinsics.checkNotNullParameter(captureActivity, "this$0");
        Boolean bool = obj;
        LogUtils.Companion.d("log_express->CaptureActivity cameraLauncher permission after has:%s", Arrays.copyOf(new Object[]{bool}, 1));
        captureActivity.onPermissionResult("android.permission.CAMERA");
    }

    public CameraPermissionCallback(Object target) {
        this.target = target;
    }
}
