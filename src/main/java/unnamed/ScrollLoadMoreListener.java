/*
 * Scroll listener for a list backed by FastAppMoreListAdapter. It asks for the next page when
 * scrolling stops with the last item in view, and it turns the view's fling and overscroll off or
 * on depending on scroll direction and the last visible row. Both callbacks return early for
 * layout managers other than LinearLayoutManager.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollLoadMoreListener extends RecyclerView.OnScrollListener {
    /**
     * Set on every onScrolled call; it is true only when the latest delta moved toward the end of
     * the list.
     */
    public boolean isScrollingDown;

    public final FastAppMoreListAdapter adapterState;

    public ScrollLoadMoreListener(FastAppMoreListAdapter adapterState) {
        this.adapterState = adapterState;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so loading is considered only after scrolling
        // has stopped.
        if (newState == 0 && this.adapterState.hasMore) {
            Integer valueOf = Integer.valueOf(((LinearLayoutManager) layoutManager).findLastVisibleItemPosition());
            // A position of -1 (NO_POSITION) means nothing is laid out, so nothing is requested.
            if (!(valueOf.intValue() != -1)) {
                valueOf = null;
            }
            if (valueOf == null) {
                return;
            }
            FastAppMoreListAdapter fastAppMoreListAdapter = this.adapterState;
            // Trigger loading more once the last item becomes visible
            if (valueOf.intValue() + 1 == fastAppMoreListAdapter.getItemCount() && fastAppMoreListAdapter.loadMoreState != 3 && fastAppMoreListAdapter.hasMore) {
                // Example: with 20 items and last visible position 19, the listener fires; a null
                // listener makes this a no-op.
                Callback0<Unit> loadMoreListener = fastAppMoreListAdapter.loadMoreListener;
                if (loadMoreListener != null) {
                    loadMoreListener.invoke();
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int intValue;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        this.isScrollingDown = dy > 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        View findViewByPosition = linearLayoutManager.findViewByPosition(linearLayoutManager.findLastVisibleItemPosition());
        if (findViewByPosition == null) {
            // Without a view at that position the type is -1, so the type-5 test below fails.
            intValue = -1;
        } else {
            intValue = linearLayoutManager.getItemViewType(findViewByPosition);
        }
        FastAppMoreListAdapter fastAppMoreListAdapter = this.adapterState;
        // Example: with a footer and more data, dy 12 makes this true and turns both off, while dy
        // -5 with a last row not of type 5 turns them back on.
        boolean scrollingTowardsFooter = fastAppMoreListAdapter.hasLoadMoreFooter && fastAppMoreListAdapter.hasMore && this.isScrollingDown;
        // Fling and overscroll stay off while the load-more footer is being reached
        if (!scrollingTowardsFooter && (intValue != 5 || !fastAppMoreListAdapter.hasMore)) {
            // The cast requires the phone HwRecyclerView; any other RecyclerView throws
            // ClassCastException.
            HwRecyclerView hwRecyclerView = (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) recyclerView;
            hwRecyclerView.enablePhysicalFling(true);
            hwRecyclerView.enableOverScroll(true);
        } else {
            HwRecyclerView hwRecyclerView = (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) recyclerView;
            hwRecyclerView.enablePhysicalFling(false);
            hwRecyclerView.enableOverScroll(false);
        }
    }
}
