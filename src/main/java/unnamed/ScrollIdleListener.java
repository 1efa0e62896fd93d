/*
 * Scroll listener that records exposure data through the owner's exposure helper each time the
 * list comes to rest, and skips the call when the helper is null. Dragging and settling states are
 * ignored.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollIdleListener extends RecyclerView.OnScrollListener {
    public final CardPlayAndWxYYBVideoTypeBaseProxy owner;

   public ScrollIdleListener(CardPlayAndWxYYBVideoTypeBaseProxy owner) {
       this.owner = owner;
   }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            final RecyclerViewExposureHelper3<Object> listCache = this.owner.exposureHelper;
            if (listCache != null) {
                listCache.recordExposureData();
            }
        }

    }
}
