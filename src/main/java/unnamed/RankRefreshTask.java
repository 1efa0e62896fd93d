/*
 * Runnable that asks the fragment's exposure helper to schedule an exposure record.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankServiceListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RankRefreshTask implements Runnable {

    public final RankServiceListFragment fragment;

    public RankRefreshTask(RankServiceListFragment rankServiceListFragment) {
        this.fragment = rankServiceListFragment;
    }

    @Override
    public final void run() {
        RankServiceListFragment rankServiceListFragment = this.fragment;
        // Fails if the task was built with a null fragment.
        Intrinsics.checkNotNullParameter(rankServiceListFragment, "this$0");
        RecyclerViewExposureHelper3<Object> recyclerViewExposureHelper3 = rankServiceListFragment.exposureHelper;
        // When the fragment has no exposure helper, the task does nothing.
        if (recyclerViewExposureHelper3 != null) {
            recyclerViewExposureHelper3.scheduleExposureRecord();
        }
    }
}
