/*
 * Receives the outcome of the phone-number permission request, logs whether it was granted and
 * hands control back to the bind-phone activity.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.hihonor.express.presentation.ui.activity.BindPhoneActivity;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberPermissionCallback implements ActivityResultCallback<Boolean> {
    public final BindPhoneActivity activity;

    public PhoneNumberPermissionCallback(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        BindPhoneActivity bindPhoneActivity = this.activity;
        Boolean bool = obj;
        Intrinsics.checkNotNullParameter(bindPhoneActivity, "");
        String str = "phoneNumberLauncher Permission= " + bool;
        LogUtils.Companion.d("log_express->" + str, new Object[0]);
        // The Boolean is used only in the log line; the activity receives the permission name, not
        // the result.
        bindPhoneActivity.handlePermissionResult("android.permission.READ_PHONE_NUMBERS");
    }
}
