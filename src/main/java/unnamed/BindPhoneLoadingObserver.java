/*
 * Watches a Boolean loading state on the phone-binding screen and sets the activity's controls to
 * match. While it is true, the bind button shows a waiting label and the other inputs are locked.
 * When it turns false, the waiting state clears and the verification field is enabled again.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.express.R$string;
import com.hihonor.express.presentation.ui.activity.BindPhoneActivity;
import kotlin.jvm.internal.Intrinsics;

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
        // During loading, the phone field, the verification field, the quick-bind list button and
        // the get-verification button are all disabled so the input can't change mid-request.
        if (bool.booleanValue()) {
            bindPhoneActivity.getDataBinding().btnVerificationBindPhone.setWaitingEnable(true, bindPhoneActivity.getString(R$string.express_button_bind_phone_loading_content));
            bindPhoneActivity.getDataBinding().edBindPhone.setEnabled(false);
            bindPhoneActivity.getEdVerification().setEnabled(false);
            bindPhoneActivity.getDataBinding().btnQuickBindList.setEnabled(false);
            bindPhoneActivity.getDataBinding().btnGetVerification.setEnabled(false);
            return;
        }
        bindPhoneActivity.getDataBinding().btnVerificationBindPhone.setWaitingEnable(false, str);
        bindPhoneActivity.getEdVerification().setEnabled(true);
        // The phone field and the two buttons come back only when the get-verification button
        // still shows its default hint text; otherwise they stay disabled.
        if (Intrinsics.areEqual(bindPhoneActivity.getDataBinding().btnGetVerification.getText(), bindPhoneActivity.getString(R$string.hint_get_verification))) {
            bindPhoneActivity.getDataBinding().btnQuickBindList.setEnabled(true);
            bindPhoneActivity.getDataBinding().edBindPhone.setEnabled(true);
            bindPhoneActivity.getDataBinding().btnGetVerification.setEnabled(true);
        }
    }
}
