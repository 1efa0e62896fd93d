/*
 * RecyclerView adapter for a single load-more footer row whose look follows a LoadMoreUiInfo
 * state. Each bind first moves status 1 to 2 and starts a load, then gives the holder the list,
 * the state and whether the list runs past the screen. setLoadMoreStatus stores a change at once
 * and announces it after a delay on the main looper. While the footer is shown, overscroll and
 * physical fling of an HwRecyclerView are on only for status 3 or 4, and both are turned back on
 * when the footer detaches or is recycled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hihonor.servicecenter.feature_ebook.R;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreAdapter3 extends RecyclerView.Adapter<LoadMoreViewHolder> {

    /**
     * Main-looper handler that carries only the delayed LoadMoreStateChangedRunnable.
     */
    public final Handler handler;

    public final Handler postHandler;

    /**
     * Set while the adapter is attached and null otherwise. When it is null, updateLoadingState
     * calls retryCallback directly and checkIsFullScreen gets a null layout manager, so it returns
     * false.
     */
    public RecyclerView recyclerView;

    public final Function0<Unit> retryCallback;

    public LoadMoreUiInfo loadMoreState;

    /**
     * Returns false when the content fits on screen and true when it does not. For a
     * LinearLayoutManager the content fits when the first completely visible position is at most 0
     * and the last one plus 2 reaches the item count. With 10 items, last 8 and first 0 give 10 >=
     * 10, so false; last 5 gives 7 < 10, so true. Any other or null layout manager gives false.
     */
    public final boolean checkIsFullScreen(RecyclerView.LayoutManager recyclerView) {
        if (recyclerView instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView;
            int lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            int firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            LogUtils.Companion.d("LoadMoreChildAdapter checkIsFullScreen,lastVisiblePosition = " + lastVisiblePosition
                    + ",itemCount = " + linearLayoutManager.getItemCount()
                    + ",,findFirstCompletelyVisibleItemPosition = " + firstVisiblePosition);
            if (lastVisiblePosition + 2 >= linearLayoutManager.getItemCount() && firstVisiblePosition <= 0) {
                return false;
            }
            return true;
        }
        if (!(recyclerView instanceof StaggeredGridLayoutManager)) {
            return false;
        }
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView;
        int spanCount = staggeredGridLayoutManager.getSpanCount();
        int[] lastVisibleItemPositions = new int[spanCount];
        staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastVisibleItemPositions);
        // Starts at -1 so the maximum stays -1 when no span has a completely visible item.
        // Example: two spans at 7 and 9 with 10 items give 9 + 1 == 10, so false.
        int i = -1;
        if (!(spanCount == 0)) {
            for (int i2 = 0; i2 < spanCount; i2++) {
                int i3 = lastVisibleItemPositions[i2];
                if (i3 > i) {
                    i = i3;
                }
            }
        }
        if (i + 1 != staggeredGridLayoutManager.getItemCount()) {
            return true;
        }
        return false;
    }

    public final void updateLoadingState() {
        LoadMoreUiInfo state = this.loadMoreState;
        int i = state.loadMoreStatus;
        // Only status 1 starts a load. It is moved to 2 before the trigger, so later binds do not
        // start a second load.
        if (i == 1) {
            if (i == 2) {
                return;
            }
            this.loadMoreState = LoadMoreUiInfo.copy$default(state, 0, 2, 27);
            View view = this.recyclerView;
            if (view != null) {
                // View.post runs the trigger later on the UI thread, after the current bind pass
                // has returned rather than inside it.
                view.post(new LoadMoreTrigger(this));
            } else {
                this.retryCallback.invoke();
            }
        }
    }

    public LoadMoreAdapter3(Function0 retryCallback) {
        this.retryCallback = retryCallback;
        this.handler = new Handler(Looper.getMainLooper());
        this.postHandler = new Handler(Looper.getMainLooper());
        // Both handlers use the main looper, so work posted to them runs on the UI thread whatever
        // thread builds the adapter.
        this.loadMoreState = new LoadMoreUiInfo(false, retryCallback, 7);
    }

    /**
     * The new status is stored at once. Every pending callback on this handler is dropped and one
     * LoadMoreStateChangedRunnable is scheduled 300 ms later, so quick successive changes lead to a single
     * delayed run. postHandler is not touched.
     */
    public final void setLoadMoreStatus(int status) {
        Intrinsics.checkNotNullParameter(status, "loadMoreStatus");
        this.loadMoreState = LoadMoreUiInfo.copy$default(this.loadMoreState, 0, status, 27);
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new LoadMoreStateChangedRunnable(this), 300L);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(LoadMoreViewHolder loadMoreViewHolder, int position) {
        LoadMoreViewHolder holder = loadMoreViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The state is updated before binding so that the holder already sees status 2 when a load
        // has just started.
        updateLoadingState();
        RecyclerView recyclerView = this.recyclerView;
        holder.bind(recyclerView, this.loadMoreState, checkIsFullScreen(recyclerView != null ? recyclerView.getLayoutManager() : null));
    }

    @Override
    public LoadMoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LoadMoreViewHolder.Companion companion = LoadMoreViewHolder.Companion;
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only for its layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ebook_shelf_item_load_more_footer, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new LoadMoreViewHolder(inflate);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public void onViewAttachedToWindow(LoadMoreViewHolder loadMoreViewHolder) {
        LoadMoreViewHolder holder = loadMoreViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        int i = this.loadMoreState.loadMoreStatus;
        // Example: status 2 gives false, so overscroll and fling are turned off and any leftover
        // vertical translation of the list is reset to 0.
        boolean z = i == 3 || i == 4;
        RecyclerView recyclerView = this.recyclerView;
        HwRecyclerView hwRecyclerView = recyclerView instanceof HwRecyclerView ? (HwRecyclerView) recyclerView : null;
        if (hwRecyclerView != null) {
            hwRecyclerView.enableOverScroll(z);
            hwRecyclerView.enablePhysicalFling(z);
        }
        if (!z) {
            View view = this.recyclerView;
            if (view != null) {
                view.setTranslationY(0.0f);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(LoadMoreViewHolder loadMoreViewHolder) {
        LoadMoreViewHolder holder = loadMoreViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        RecyclerView recyclerView = this.recyclerView;
        HwRecyclerView hwRecyclerView = recyclerView instanceof HwRecyclerView ? (HwRecyclerView) recyclerView : null;
        if (hwRecyclerView != null) {
            // Turns default scrolling back on once the footer leaves the window, whatever its
            // status was.
            hwRecyclerView.enableOverScroll(true);
            hwRecyclerView.enablePhysicalFling(true);
        }
    }

    @Override
    public void onViewRecycled(LoadMoreViewHolder loadMoreViewHolder) {
        LoadMoreViewHolder holder = loadMoreViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        RecyclerView recyclerView = this.recyclerView;
        HwRecyclerView hwRecyclerView = recyclerView instanceof HwRecyclerView ? (HwRecyclerView) recyclerView : null;
        if (hwRecyclerView != null) {
            hwRecyclerView.enableOverScroll(true);
            hwRecyclerView.enablePhysicalFling(true);
        }
    }

    @Override
    public int getItemCount() {
        // The adapter always shows exactly one footer row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 268436002;
    }

    @Override
    public void onBindViewHolder(LoadMoreViewHolder loadMoreViewHolder, int position, List payloads) {
        LoadMoreViewHolder holder = loadMoreViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Non-empty payloads take the same path as a full bind. Empty payloads go to the base
        // class, which calls the two-argument onBindViewHolder, so both routes end the same way.
        if (!payloads.isEmpty()) {
            updateLoadingState();
            RecyclerView recyclerView = this.recyclerView;
            holder.bind(recyclerView, this.loadMoreState, checkIsFullScreen(recyclerView != null ? recyclerView.getLayoutManager() : null));
            return;
        }
        super.onBindViewHolder(holder, position, payloads);
    }
}
