/*
 * Observes LiveData with one of two handlers, chosen by kind. Kind 0 turns an account type string
 * into a teenage-account flag on ExtraServiceViewModel. Any other kind reacts to a network flag by
 * asking the mine screen's view model to recheck sign and energy state. The target is cast to the
 * type that kind expects.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class StatusChangeObserver implements Observer {
    public final int kind;
    public final Object target;

    public StatusChangeObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ExtraServiceViewModel extraServiceViewModel = (ExtraServiceViewModel) this.target;
                String str = (String) obj;
                LogUtils.Companion.d("accountTypeObserver, accountType=" + str);
                // postValue lets this run off the main thread; the flag is true only for the exact
                // string, so null gives false.
                extraServiceViewModel.isTeenageAccount.postValue(Intrinsics.areEqual(str, "account_type_teenage"));
                return;
            default:
                AccountBindConstants fragment = (AccountBindConstants) this.target;
                Boolean bool = (Boolean) obj;
                Logger.Companion companion = Logger.Companion;
                companion.i("MineFragment->",
                        "mNetChangeObserver, update data for sign state and account value, net: " + bool);
                // Needs both an exact TRUE event and a connection confirmed by NetworkMonitor;
                // otherwise only the log line above runs.
                if (Intrinsics.areEqual(bool, Boolean.TRUE) && NetworkMonitor.INSTANCE.isConnected()) {
                    MineFragmentViewModel viewModel = fragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    companion.i("MineFragmentViewModel",
                            "checkSignAndEnergyAfterNetAvailable, mLastJoinActive: " + viewModel.lastJoinActive);
                    companion.i("MineFragmentViewModel", "checkSignAndEnergyAfterNetAvailable, notifyFlag: " + viewModel.notifyFlag);
                    // The last argument is true unless notifyFlag is 1; for example, notifyFlag 0
                    // passes true.
                    viewModel.checkSignAndEnergy(viewModel.lastJoinActive, viewModel.signState, viewModel.accountValue, viewModel.notifyFlag != 1);
                }
                return;
        }
    }
}
