/*
 * Deferred task that asks the edit activity's RecyclerView exposure helper to schedule an exposure
 * record.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppEditActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RefreshRunnable implements Runnable {
    public final FastAppEditActivity activity;

    public RefreshRunnable(FastAppEditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public final void run() {
        FastAppEditActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        RecyclerViewExposureHelper3<Object> exposureHelper = activity.getRecyclerViewExposure();
        // Nothing is scheduled while getRecyclerViewExposure returns null.
        if (exposureHelper != null) {
            exposureHelper.scheduleExposureRecord();
        }
    }
}
