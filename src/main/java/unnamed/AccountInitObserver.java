/*
 * Reacts to account-manager status strings from LiveData. Every change is logged. Once the account
 * reports successful initialisation and the type-1 account number is not blank, it switches the
 * quick-bind view to state 1 and asks the activity's view model to initialise from the activity's
 * window.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.express.databinding.ActivityQuickBindPhoneBinding;
import com.hihonor.express.presentation.ui.activity.QuickBindPhoneActivity;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class AccountInitObserver implements Observer {
    public final QuickBindPhoneActivity activity;

    public  AccountInitObserver(QuickBindPhoneActivity quickBindPhoneActivity) {
        this.activity = quickBindPhoneActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        QuickBindPhoneActivity activity = this.activity;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LogUtils.Companion companion = LogUtils.Companion;
        Object[] objArr = new Object[0];
        companion.i("log_express->accountManager observe", Arrays.copyOf(objArr, objArr.length));
        // Both conditions must hold. A success status with a blank or whitespace-only account
        // number leaves the screen unchanged, and so does any other status string.
        if (Intrinsics.areEqual(str, "ACCOUNT_INIT_SUCCESS") && !kotlin.text.StringsKt.isBlank(AccountInfoProvider.INSTANCE.getAccountNumber(1))) {
            ((ActivityQuickBindPhoneBinding) activity.getDataBinding()).nvQuickBind.setState(1);
            activity.getBaseViewModel().initFromWindow(activity);
        }
    }
}
