/*
 * RecyclerView scroll listener that asks its RecyclerViewExposureHelper to record exposure data
 * once scrolling stops.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final RecyclerViewExposureHelper this$0;

    public ScrollStateListener(RecyclerViewExposureHelper recyclerViewExposureHelper) {
        this.this$0 = recyclerViewExposureHelper;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        // State 0 is RecyclerView.SCROLL_STATE_IDLE. Recording also requires the page to be
        // visible, and it is skipped while a record is already pending.
        if (this.this$0.isPageVisible && i == 0 && !this.this$0.hasPendingRecord) {
            this.this$0.triggerExposureDataRecord();
        }
    }
}
