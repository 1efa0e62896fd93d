/*
 * Click listener for an ExpressListActivity. When DeviceUtils does not report a low magic version,
 * it asks the activity's view model to pop phone tips anchored at the clicked view. It then
 * reports an exposure click with "5" and null.
 */
package unnamed;

import android.view.View;

import com.hihonor.express.presentation.ui.activity.ExpressListActivity;
import com.hihonor.express.presentation.viewmodel.ExpressListViewModel;
import com.hihonor.servicecore.utils.DeviceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ExpressListTipsClickListener implements View.OnClickListener {
    public final ExpressListActivity activity;

    public ExpressListTipsClickListener(ExpressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        ExpressListActivity activity = this.activity;
        int i = ExpressListActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // On low magic versions the click does nothing: no tips and no exposure report.
        if (!DeviceUtils.INSTANCE.isLowMagicVersion()) {
            ExpressListViewModel model = activity.getViewModel();
            Intrinsics.checkNotNullExpressionValue(view, "it");
            model.popPhoneTips(view);
            activity.exposureExpressViewClick("5", null);
        }
    }
}
