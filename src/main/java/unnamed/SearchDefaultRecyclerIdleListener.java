/*
 * Records rank exposure data each time the list settles. Only the change to SCROLL_STATE_IDLE
 * triggers recording, so dragging and settling never do. Nothing happens while the fragment has no
 * exposure helper.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment.SearchDefaultFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SearchDefaultRecyclerIdleListener extends RecyclerView.OnScrollListener {

    public final SearchDefaultFragment fragment;

    public SearchDefaultRecyclerIdleListener(final SearchDefaultFragment searchDefaultFragment) {
        this.fragment = searchDefaultFragment;
    }

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The helper is read from the fragment on every idle event, so a helper set or cleared
            // after this listener was attached is picked up.
            final RecyclerViewExposureHelper3<Object> rankExposureHelper3 = this.fragment.rankExposureHelper;
            if (rankExposureHelper3 != null) {
                rankExposureHelper3.recordExposureData();
            }
        }
    }
}
