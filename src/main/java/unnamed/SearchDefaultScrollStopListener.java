/*
 * Relays a scroll-stop event from an ObservableScrollView to the fragment's rankExposureHelper,
 * telling it to record exposure data.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment.SearchDefaultFragment;
import com.hihonor.servicecardcenter.feature.search.presentation.ui.view.ObservableScrollView;

public final class SearchDefaultScrollStopListener implements ObservableScrollView.OnScrollStatusListener {
    public final SearchDefaultFragment fragment;

    public SearchDefaultScrollStopListener(SearchDefaultFragment searchDefaultFragment) {
        this.fragment = searchDefaultFragment;
    }

    @Override
    public final void onScrollStopped() {
        // The helper is read from the fragment at each stop, and a stop before it is set does
        // nothing.
        RecyclerViewExposureHelper3<Object> recyclerViewExposureHelper3 = this.fragment.rankExposureHelper;
        if (recyclerViewExposureHelper3 != null) {
            recyclerViewExposureHelper3.recordExposureData();
        }
    }
}
