package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppEditActivity;

public final class RefreshRunnable implements Runnable {
    public final FastAppEditActivity activity;

    public RefreshRunnable(FastAppEditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public final void run() {
        FastAppEditActivity activity = this.activity;
        mq3<Object>[] properties = FastAppEditActivity.delegatedProperties;
        id3.g(activity, "this$0");
        RecyclerViewExposureHelper3<Object> exposureHelper = activity.exposureHelper;
        // exposureHelper may still be null. In that case the run does nothing.
        if (exposureHelper != null) {
            exposureHelper.scheduleExposureRecord();
        }
    }
}
