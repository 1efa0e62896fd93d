/*
 * Receives the result of a phone-state permission request for BindPhoneActivity, logs the Boolean
 * it got, and then has the activity handle the READ_PHONE_STATE permission.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.hihonor.express.presentation.ui.activity.BindPhoneActivity;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class PhonePermissionCallback implements ActivityResultCallback<Boolean> {

    public final BindPhoneActivity activity;

    public PhonePermissionCallback(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        BindPhoneActivity bindPhoneActivity = this.activity;
        Boolean bool = obj;
        Intrinsics.checkNotNullParameter(bindPhoneActivity, "this$0");
        String message = "phoneLauncher Permission= " + bool;
        Object[] args = new Object[0];
        LogUtils.Companion.d("log_express->" + message, Arrays.copyOf(args, 0));
        // The activity is called whatever the Boolean is. The Boolean itself only reaches the log
        // line.
        bindPhoneActivity.handlePermissionResult("android.permission.READ_PHONE_STATE");
    }
}
