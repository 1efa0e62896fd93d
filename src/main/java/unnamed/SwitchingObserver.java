/*
 * One LiveData observer class that serves two owners, selected by kind. Kind 0 handles account
 * status strings for an ExtraServiceViewModel, and any other kind handles integer sign or account
 * change signals for a MineFragment. owner is cast to the matching type on every change, so kind
 * and owner must be passed as a matching pair.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final /* synthetic */ class SwitchingObserver implements Observer {
    public final /* synthetic */ Object owner;
    public final /* synthetic */ int kind;

    public /* synthetic */ SwitchingObserver(Object object, int i) {
        this.kind = i;
        this.owner = object;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean switchable = false;
        boolean noAccount = true;
        switch (this.kind) {
            case 0:
                ExtraServiceViewModel extraServiceViewModel = (ExtraServiceViewModel) this.owner;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(extraServiceViewModel, "this$0");
                LogUtils.Companion.i("accountObserver, " + str);
                // Only the init-success and logout events are acted on; any other string is logged
                // and ignored.
                if (Intrinsics.areEqual(str, "ACCOUNT_INIT_SUCCESS") || Intrinsics.areEqual(str, "ACCOUNT_LOGIN_OUT")) {
                    // pendingSwitch becomes true only when an account value is present and
                    // resolveAgeGroup(false) returns 2. An empty account value always posts false.
                    if (AccountCache.INSTANCE.getValue(1).length() != 0) {
                        noAccount = false;
                    }
                    MutableLiveData<Boolean> mutableLiveData = extraServiceViewModel.pendingSwitch;
                    if (noAccount) {
                        switchable = false;
                    } else {
                        AccountTypeManager accountTypeManager = AccountTypeManager.INSTANCE;
                        if (accountTypeManager.resolveAgeGroup(false) == 2) {
                            switchable = true;
                        }
                    }
                    // postValue lets this update run from a thread other than the main thread.
                    mutableLiveData.postValue(Boolean.valueOf(switchable));
                    return;
                }
                return;
            default:
                MineFragment mineFragment = (MineFragment) this.owner;
                Integer num = (Integer) obj;
                KProperty<Object>[] kPropertyArr = MineFragment.properties;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                Logger.Companion.i("MineFragment->", "mStateAndAccountChange, sign state or account value need change: " + num);
                // Only the value 1 triggers a query. It is stored in unusedCount before
                // querySignAndAccount runs with false.
                if (num != null && num.intValue() == 1) {
                    mineFragment.getViewModel4().unusedCount = num;
                    MineViewModel.querySignAndAccount(mineFragment.getViewModel4(), false);
                    return;
                }
                return;
        }
    }
}
