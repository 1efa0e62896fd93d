/*
 * Drives paging and edge effects for the all-services grid from scroll events. Each scroll state
 * change stores the last and first visible positions in the activity's shared fields. Overscroll
 * and fling are re-enabled whenever the top item is visible. When scrolling settles on the final
 * item of a loaded page, the listener asks the activity to load the current page.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.allservice.databinding.AllServicePageLayoutBinding;
import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AllServiceScrollListener extends RecyclerView.OnScrollListener {
    public final AllServicePageActivity activity;

    public AllServiceScrollListener(AllServicePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        LogMaskUtils2.debugLog("loadAllServices", "newState:" + (newState != RecyclerView.SCROLL_STATE_IDLE));
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            AllServicePageActivity allServicePageActivity = this.activity;
            // Reset first, so that a layout manager that is not a grid leaves -1 and ends the
            // handler below.
            allServicePageActivity.lastBoundCount = -1;
            if (layoutManager instanceof GridLayoutManager) {
                LinearLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                // findLastVisibleItemPosition gives -1 when no item is visible, for example in an
                // empty list, and that also ends the handler.
                allServicePageActivity.lastBoundCount = gridLayoutManager.findLastVisibleItemPosition();
                allServicePageActivity.firstItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
            }
            LogMaskUtils2.debugLog("loadAllServices", "firstItemPosition:" + allServicePageActivity.firstItemPosition);
            if (allServicePageActivity.lastBoundCount == -1) {
                return;
            }
            if (allServicePageActivity.firstItemPosition == 0) {
                ((AllServicePageLayoutBinding) allServicePageActivity.getBinding()).allServiceRecyclerview.enableOverScroll(true);
                ((AllServicePageLayoutBinding) allServicePageActivity.getBinding()).allServiceRecyclerview.enablePhysicalFling(true);
            }
            // The end-of-list check runs only once scrolling has stopped, so no load starts while
            // the list is still moving.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            // Example: with 40 items, a last visible position of 39 equals 40 - 1, so a loaded
            // page leads to loadCurrentPage; a last position of 38 does not.
            if (allServicePageActivity.lastBoundCount == layoutManager.getItemCount() - 1 && allServicePageActivity.isPageLoaded()) {
                LogUtils.Companion.d("loading more!");
                allServicePageActivity.loadCurrentPage();
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
    }
}
