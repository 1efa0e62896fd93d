/*
 * A Runnable that, when run, asks the ExpressListActivity's view model to update the bubble for
 * the captured image view. It holds both the activity and the view until it is discarded.
 */
package unnamed;

import com.hihonor.express.presentation.ui.activity.ExpressListActivity;
import com.hihonor.express.presentation.ui.activity.MvvmBaseActivity;
import com.hihonor.express.presentation.viewmodel.ExpressListViewModel;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public final class UpdateBubbleRunnable implements Runnable {
    public final ExpressListActivity activity;
    public final HwImageView anchor;

    public UpdateBubbleRunnable(ExpressListActivity expressListActivity, HwImageView hwImageView) {
        this.activity = expressListActivity;
        this.anchor = hwImageView;
    }

    @Override
    public final void run() {
        // The base view model must be an ExpressListViewModel, or the cast below throws
        // ClassCastException.
        MvvmBaseActivity activity = this.activity;
        HwImageView hwImageView = this.anchor;
        int i = ExpressListActivity.DEFAULT_FLAG;
        ((ExpressListViewModel) activity.getBaseViewModel()).updateBubble(hwImageView);
    }
}
