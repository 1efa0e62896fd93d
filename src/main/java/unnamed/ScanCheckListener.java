/*
 * Handles toggles of the scan-app checkbox on ServiceCardActivity. Each toggle logs the new state,
 * stores it in the activity's ServiceCardViewModel, and then calls the view model's refresh with
 * "3".
 */
package unnamed;

import android.widget.CompoundButton;

import com.hihonor.servicecardcenter.activity.MvvmBaseActivity;
import com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel;
import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ScanCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceCardActivity activity;

    public ScanCheckListener(final ServiceCardActivity serviceCardActivity) {
        this.activity = serviceCardActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final MvvmBaseActivity activity = this.activity;
        final int i = ServiceCardActivity.DEFAULT_INDEX;
        // A null activity fails here, before anything is logged or stored.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Logger.Companion.d("ScanAppCheckbox isChecked=" + isChecked);
        // The cast needs the activity's view model to be a ServiceCardViewModel, or
        // ClassCastException is thrown.
        final ServiceCardViewModel viewModel = (ServiceCardViewModel) activity.getViewModel();
        viewModel.setScanAppChecked(isChecked);
        viewModel.refresh("3");
    }
}
