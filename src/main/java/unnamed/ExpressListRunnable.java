/*
 * Runnable with two actions chosen by classId. For 0 it forwards to a wrapped Runnable. For any
 * other value it has the express list activity's view model show an automatic dialog or pop-up tip
 * for the action bar's about icon.
 */
package unnamed;

import com.hihonor.express.databinding.ActivityFExpressListBinding;
import com.hihonor.express.presentation.ui.activity.ExpressListActivity;
import com.hihonor.express.presentation.viewmodel.ExpressListViewModel;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ExpressListRunnable implements Runnable {
    public final int classId;
    public final Object target;

    public ExpressListRunnable(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        Object owner = this.target;
        switch (i) {
            case 0:
                ((Runnable) owner).run();
                return;
            default:
                ExpressListActivity activity = (ExpressListActivity) owner;
                int flag = ExpressListActivity.DEFAULT_FLAG;
                // Fails fast if the target activity is null, before the intent or binding is
                // touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The intent extra "keyIntentAction" is passed on to the view model; an intent
                // without it passes 0.
                int intExtra = activity.getIntent().getIntExtra("keyIntentAction", 0);
                ExpressListViewModel baseViewModel = activity.getBaseViewModel();
                // The icon is taken from the data binding's custom action bar and passed to
                // autoDialogOrPopTips together with the activity and the extra.
                HwImageView customActionAbout = ((ActivityFExpressListBinding) activity.getDataBinding()).customActionBar.customActionAbout;
                Intrinsics.checkNotNullExpressionValue(customActionAbout, "dataBinding.customActionBar.customActionAbout");
                baseViewModel.autoDialogOrPopTips(activity, customActionAbout, intExtra);
                return;
        }
    }
}
