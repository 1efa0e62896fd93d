package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.express.R$string;
import com.hihonor.express.presentation.ui.activity.BindPhoneActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Locks the bind-phone form while a request is loading and unlocks it afterwards.
 */
public final class BindPhoneLoadingObserver implements Observer {
    public final BindPhoneActivity activity;

    public BindPhoneLoadingObserver(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public final void onChanged(Object t) {
        String str = "";
        BindPhoneActivity bindPhoneActivity = this.activity;
        Boolean bool = (Boolean) t;
        Intrinsics.checkNotNullParameter(bindPhoneActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // Loading: the bind button shows waiting text and all inputs and buttons are disabled.
        if (bool.booleanValue()) {
            BindPhoneActivity.getBtnBindPhone(bindPhoneActivity).setWaitingEnable(true, bindPhoneActivity.getString(R$string.express_button_bind_phone_loading_content));
            bindPhoneActivity.getEdBindPhone().setEnabled(false);
            bindPhoneActivity.getEdVerification().setEnabled(false);
            bindPhoneActivity.getBtnQuickBindList().setEnabled(false);
            bindPhoneActivity.getBtnGetVerification().setEnabled(false);
            return;
        }
        // Done: the verification input is always re-enabled. The phone input, quick-bind list and
        // get-verification button come back only if that button shows its default hint text;
        // otherwise they stay disabled.
        BindPhoneActivity.getBtnBindPhone(bindPhoneActivity).setWaitingEnable(false, str);
        bindPhoneActivity.getEdVerification().setEnabled(true);
        if (Intrinsics.areEqual(bindPhoneActivity.getBtnGetVerification().getText(), bindPhoneActivity.getString(R$string.hint_get_verification))) {
            bindPhoneActivity.getBtnQuickBindList().setEnabled(true);
            bindPhoneActivity.getEdBindPhone().setEnabled(true);
            bindPhoneActivity.getBtnGetVerification().setEnabled(true);
        }
    }
}
