/*
 * Adapter observer that, after items are inserted, scrolls a RecyclerView back to position 0 if
 * its first item is fully visible, so a list already showing its top stays at the top. Layout
 * managers other than LinearLayoutManager are ignored.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerView recyclerView;

    public ScrollToTopObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        var layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        if (linearLayoutManager == null) {
            return;
        }
        // Any other position, including -1 when no item is fully visible, leaves the scroll
        // position alone.
        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            recyclerView.scrollToPosition(0);
        }
    }
}
