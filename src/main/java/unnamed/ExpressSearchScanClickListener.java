/*
 * Click handler that passes the clicked view to the search activity's view model, which starts the
 * scan page.
 */
package unnamed;

import android.view.View;

import com.hihonor.express.presentation.ui.activity.ExpressSearchActivity;
import com.hihonor.express.presentation.ui.activity.MvvmBaseActivity;
import com.hihonor.express.presentation.viewmodel.ExpressSearchViewModel;

public final class ExpressSearchScanClickListener implements View.OnClickListener {
    public final ExpressSearchActivity activity;

    public ExpressSearchScanClickListener(ExpressSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MvvmBaseActivity baseActivity = this.activity;
        // The cast requires the activity's view model to be an ExpressSearchViewModel.
        ExpressSearchViewModel model = (ExpressSearchViewModel) baseActivity.getViewModel();
        model.startScanPage(view);
    }
}
