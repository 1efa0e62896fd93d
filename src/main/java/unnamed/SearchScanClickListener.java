/*
 * A click handler bound to one ExpressListActivity. Each click asks that activity's view model to
 * start a scan-driven search from the clicked view, then reports the click through
 * exposureExpressViewClick with "1" and no extra data.
 */
package unnamed;

import android.view.View;

import com.hihonor.express.presentation.ui.activity.ExpressListActivity;
import com.hihonor.express.presentation.viewmodel.ExpressListViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SearchScanClickListener implements View.OnClickListener {
    public final ExpressListActivity activity;

    public SearchScanClickListener(ExpressListActivity expressListActivity) {
        this.activity = expressListActivity;
    }

    @Override
    public final void onClick(View view) {
        ExpressListActivity expressListActivity = this.activity;
        int i = ExpressListActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(expressListActivity, "this$0");
        ExpressListViewModel baseViewModel = expressListActivity.getBaseViewModel();
        // A click that arrives with a null view fails here, before the search starts or the click
        // is reported.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        baseViewModel.startSearchForScan(view);
        expressListActivity.exposureExpressViewClick("1", null);
    }
}
