/*
 * Every change is logged first. The flag is then stored on the view model before it is asked to
 * refresh, so the refresh sees the new value.
 */
package unnamed;

import android.widget.CompoundButton;

import com.hihonor.servicecardcenter.activity.MvvmBaseActivity;
import com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel;
import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the service download app checkbox.
 * Stores the checked state in the ViewModel and notifies it.
 */
public final class ServiceCardCheckListener implements CompoundButton.OnCheckedChangeListener {
	public final ServiceCardActivity activity;

	public ServiceCardCheckListener(ServiceCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		MvvmBaseActivity activity = this.activity;
		int defaultIndex = ServiceCardActivity.DEFAULT_INDEX;
		Intrinsics.checkNotNullParameter(activity, "");
		Logger.Companion.d("serviceDownloadAppCheckbox isChecked=" + isChecked);
		// The cast requires getViewModel to return a ServiceCardViewModel; any other type throws
		// ClassCastException.
		ServiceCardViewModel viewModel = (ServiceCardViewModel) activity.getViewModel();
		viewModel.setDownloadAppChecked(isChecked);
		// This must follow the setter, or the refresh would read the previous checked state.
		viewModel.refreshDownloadAppState();
	}
}
