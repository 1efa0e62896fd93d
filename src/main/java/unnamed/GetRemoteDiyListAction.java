/*
 * Applies the outcome of a remote DIY fast-app list fetch to FastAppEditViewModel. Success
 * replaces the list with the fetched data and returns the refresh state to idle; an error keeps
 * the list already shown if there is one, or else picks an error or success state from the network
 * status, unless a saved record flag is 1. Results of any other type leave the view model
 * untouched.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.SPUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetRemoteDiyListAction extends Lambda implements Function0 {
    public final GetFastAppUseCase.FastAppResult result;
    public final FastAppEditViewModel viewModel;

    @Override
    public final Object invoke() {
        GetFastAppUseCase.FastAppResult current = this.result;
        if (current instanceof GetFastAppUseCase.FastAppResult.Success) {
            Logger.Companion.d("FastAppEditViewModel", "getRemoteDiyList " + ((GetFastAppUseCase.FastAppResult.Success) current).data);
            FastAppEditViewModel.updateFastAppList(this.viewModel, ((GetFastAppUseCase.FastAppResult.Success) this.result).data);
            this.viewModel.refreshState.postValue(FastAppEditViewModel.RefreshState.IdleState.INSTANCE);
        } else if (current instanceof GetFastAppUseCase.FastAppResult.Error) {
            Logger.Companion companion = Logger.Companion;
            companion.d("FastAppEditViewModel", "getRemoteDiyList failed");
            // A failed fetch with items already present re-applies a copy of them, so the old list
            // stays and the refresh state returns to idle.
            if (!((ModelState) this.viewModel.manager.getValue()).items.isEmpty()) {
                FastAppEditViewModel.updateFastAppList(this.viewModel, this.viewModel.copyFastAppList());
                this.viewModel.refreshState.postValue(FastAppEditViewModel.RefreshState.IdleState.INSTANCE);
            } else {
                FastAppEditViewModel model = this.viewModel;
                Objects.requireNonNull(model);
                // The has_record value in fastApp_diy defaults to 0 when never written; only a
                // stored 1 skips the change below, leaving refreshState as it was.
                int hasRecord = SPUtils.INSTANCE.getInt(AppContext.getContext(), "fastApp_diy", "has_record", 0);
                companion.d("FastAppEditViewModel", "refreshAsGetDiyFailed hasRecord " + hasRecord);
                if (hasRecord != 1) {
                    boolean available = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                    // With no items and no record, no network gives ErrorState while an available
                    // network gives SuccessState.
                    model.refreshState.setValue(!available
                            ? FastAppEditViewModel.RefreshState.ErrorState.INSTANCE
                            : FastAppEditViewModel.RefreshState.SuccessState.INSTANCE);
                }
            }
        }

        return Unit.INSTANCE;
    }

    public GetRemoteDiyListAction(GetFastAppUseCase.FastAppResult result, FastAppEditViewModel viewModel) {
        super(0);
        this.result = result;
        this.viewModel = viewModel;
    }
}
