/*
 * Reacts to network availability changes for KKMixedModuleActivity. When the network comes back,
 * it reloads the page's data. When the network is lost, it shows a notice state only if nothing is
 * loading and the small game list is empty.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKkMixedModuleBinding;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKMixedModuleUIState;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKMixedModuleActivity;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class KKMixedModuleNetworkObserver implements Observer {
    public final KKMixedModuleActivity activity;

    public KKMixedModuleNetworkObserver(KKMixedModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object networkConnected) {
        KKMixedModuleActivity activity = this.activity;
        Boolean connected = (Boolean) networkConnected;
        KProperty<Object>[] kPropertyArr = KKMixedModuleActivity.delegates;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(connected, "it");
        if (connected.booleanValue()) {
            Logger.Companion.d("KKMixedModuleActivity->", "The network is available");
            // Loads data for the activity's page id again on every change to true, even if data is
            // already shown.
            activity.getViewModel().loadData(activity.getPageId());
        } else {
            boolean isEmpty;
            Logger.Companion.d("KKMixedModuleActivity->", "The network is unavailable");
            Object value = activity.getViewModel().uiState.getValue();
            // While the UI state is Loading, a lost connection changes nothing on screen.
            if (!(value instanceof KKMixedModuleUIState.Loading)) {
                if (activity.getSmallGameAdapter().getItemCount() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (isEmpty) {
                    ActivityKkMixedModuleBinding activityKkMixedModuleBinding = activity.binding;
                    // If the binding has not been set yet, this throws
                    // UninitializedPropertyAccessException naming mBinding.
                    if (activityKkMixedModuleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The notice view is switched to state 2 only when the adapter has no items,
                    // so a list with items keeps showing them.
                    activityKkMixedModuleBinding.noticeView.setState(0x2);
                }
            }
        }
    }
}
