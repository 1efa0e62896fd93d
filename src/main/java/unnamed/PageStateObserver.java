/*
 * Observer shared by two phone-binding screens and selected by kind. It casts the observed value
 * to Boolean and the held activity to that screen's type, then toggles the screen's waiting
 * button. For kind 0, the flag sets the verification-code button's waiting state with empty text.
 * Otherwise, true shows a loading text on the quick-bind button and disables the bind-other-phone
 * link, and false reverses both.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecenter.R;
import com.hihonor.express.databinding.ActivityQuickBindPhoneBinding;
import com.hihonor.express.presentation.ui.activity.BindPhoneActivity;
import com.hihonor.express.presentation.ui.activity.MvvmBaseActivity;
import com.hihonor.express.presentation.ui.activity.QuickBindPhoneActivity;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import kotlin.jvm.internal.Intrinsics;

public final class PageStateObserver implements Observer {
    // 0 observes for BindPhoneActivity, any other value for QuickBindPhoneActivity
    public final int kind;
    /**
     * Must be a BindPhoneActivity for kind 0 and a QuickBindPhoneActivity for any other kind, or
     * the cast in onChanged throws ClassCastException.
     */
    public final MvvmBaseActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HwButton hwButton;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                BindPhoneActivity bindPhoneActivity = (BindPhoneActivity) this.activity;
                Intrinsics.checkNotNullParameter(bindPhoneActivity, "this$0");
                // A null value throws here before any view is touched.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Both branches pick the same button; the flag matters only in the
                // setWaitingEnable call below.
                if (bool.booleanValue()) {
                    hwButton = bindPhoneActivity.getDataBinding().btnGetVerification;
                } else {
                    hwButton = bindPhoneActivity.getDataBinding().btnGetVerification;
                }
                hwButton.setWaitingEnable(bool.booleanValue(), "");
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                QuickBindPhoneActivity quickBindPhoneActivity = (QuickBindPhoneActivity) this.activity;
                Intrinsics.checkNotNullParameter(quickBindPhoneActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "state");
                // True disables the other-phone link and puts the bind button into waiting with
                // the loading string. False re-enables the link and clears waiting with empty
                // text.
                if (bool2.booleanValue()) {
                    ((ActivityQuickBindPhoneBinding) quickBindPhoneActivity.getDataBinding()).tvBindOtherPhone.setEnabled(false);
                    ((ActivityQuickBindPhoneBinding) quickBindPhoneActivity.getDataBinding()).btnQuickBindPhone.setWaitingEnable(true, quickBindPhoneActivity.getString(R.string.express_button_bind_phone_loading_content));
                    return;
                }
                ((ActivityQuickBindPhoneBinding) quickBindPhoneActivity.getDataBinding()).tvBindOtherPhone.setEnabled(true);
                ((ActivityQuickBindPhoneBinding) quickBindPhoneActivity.getDataBinding()).btnQuickBindPhone.setWaitingEnable(false, "");
                return;
        }
    }

    /**
     * The kind must match the concrete activity passed in; see the activity field.
     */
    public PageStateObserver(MvvmBaseActivity mvvmBaseActivity, int i) {
        this.kind = i;
        this.activity = mvvmBaseActivity;
    }
}
