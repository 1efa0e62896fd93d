/*
 * Each time the RecyclerView settles into the idle scroll state, asks the host view holder for its
 * exposure helper and records exposure data. Other states do nothing beyond the base class.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerIdleListener extends RecyclerView.OnScrollListener {
    public final GameVideoItemViewHolder host;

    public RecyclerIdleListener(GameVideoItemViewHolder gameVideoItemViewHolder) {
        super();
        this.host = gameVideoItemViewHolder;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, scrollState);
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerViewExposureHelper3<Object> diHolder = this.host.getDiHolder();
            // A holder without a helper is skipped rather than failing.
            if (diHolder != null) {
                diHolder.recordExposureData();
            }
        }
    }
}
