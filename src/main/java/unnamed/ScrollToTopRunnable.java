/*
 * A Runnable that smoothly scrolls the owning adapter's RecyclerView back to position 0. The
 * RecyclerView is read when run is called, and nothing happens if the adapter has none at that
 * moment.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopRunnable implements Runnable {
    public final MainPageRecentFloorAdapter owner;

    public ScrollToTopRunnable(MainPageRecentFloorAdapter ownerAdapter) {
        this.owner = ownerAdapter;
    }

    @Override
    public final void run() {
        MainPageRecentFloorAdapter ownerAdapter = this.owner;
        Intrinsics.checkNotNullParameter(ownerAdapter, "this$0");
        RecyclerView recyclerView = ownerAdapter.recyclerView;
        if (recyclerView == null) {
            return;
        }
        recyclerView.smoothScrollToPosition(0);
    }
}
