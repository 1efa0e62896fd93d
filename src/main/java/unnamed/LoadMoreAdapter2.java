/*
 * Single-item RecyclerView adapter for a load-more footer whose state lives in an immutable
 * LoadMoreUiInfo that is replaced on each change. setLoadMoreStatus and setLoadMoreProgress store
 * the new state, then after a 300 ms debounce on the main thread notify item 0 with a payload.
 * Binding may first move an idle footer to loading and run onRetry, then hands the state plus a
 * full-screen check to LoadMoreViewHolder3. The attached RecyclerView is tracked for posting the
 * retry and for switching HwRecyclerView overscroll and fling by status.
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

import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoadMoreAdapter2 extends RecyclerView.Adapter {
    public final Handler delayHandler;

    public LoadMoreUiInfo loadMoreState;
    public final Handler mainHandler;
    public final Function0<Unit> onRetry;

    public RecyclerView recyclerView;

    public LoadMoreAdapter2(Function0 onRetry) {
        this.onRetry = onRetry;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.delayHandler = new Handler(Looper.getMainLooper());
        this.loadMoreState = new LoadMoreUiInfo(false, onRetry, 7);
    }

    /**
     * Linear layouts count as full when more than two items lie past the last fully visible one,
     * or when the first fully visible item is past position 0; e.g. 10 items with the last fully
     * visible at 6 gives 8 < 10, so true. Staggered grids take the highest last fully visible
     * position over all spans and are full unless that is the final item. Any other manager, or
     * null, gives false.
     */
    public final boolean checkIsFullScreen(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            int firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            Logger.Companion.d("ServiceCoreReflect", "LoadMoreChildAdapter checkIsFullScreen,lastVisiblePosition = " + lastVisiblePosition + ",itemCount = " + linearLayoutManager.getItemCount() + ",,findFirstCompletelyVisibleItemPosition = " + firstVisiblePosition);
            return lastVisiblePosition + 2 < linearLayoutManager.getItemCount() || firstVisiblePosition > 0;
        }
        if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
            return false;
        }
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
        int spanCount = staggeredGridLayoutManager.getSpanCount();
        int[] positions = new int[spanCount];
        staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(positions);
        // With zero spans maxPosition stays -1, so the result is true unless the item count is 0.
        boolean noSpans = spanCount == 0;
        int maxPosition = -1;
        if (!noSpans) {
            for (int span = 0; span < spanCount; span++) {
                int position = positions[span];
                if (position > maxPosition) {
                    maxPosition = position;
                }
            }
        }
        return maxPosition + 1 != staggeredGridLayoutManager.getItemCount();
    }

    // Only an idle footer (status 1) switches to loading and triggers the retry callback.
    public final void refreshLoadMoreState() {
        int status = this.loadMoreState.loadMoreStatus;
        if (status != 1 || status == 2) {
            return;
        }
        // Status 2 is stored before onRetry runs, so a rebind in the meantime finds status 2 and
        // does not trigger again.
        this.loadMoreState = LoadMoreUiInfo.copy$default(this.loadMoreState, 0, 2, 27);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // With a list attached, onRetry is posted to run after the current bind pass instead
            // of inside it.
            recyclerView.post(() -> this.onRetry.invoke());
        } else {
            this.onRetry.invoke();
        }
    }

    @Override
    public final int getItemCount() {
        // The adapter always holds exactly one footer item.
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return 268436002;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for posting callbacks and for layout checks until the adapter is detached.
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LoadMoreViewHolder3 viewHolder = (LoadMoreViewHolder3) holder;
        // Refreshing before binding lets the holder show the loading state that may have just been
        // set.
        refreshLoadMoreState();
        RecyclerView recyclerView = this.recyclerView;
        viewHolder.bindState(recyclerView, this.loadMoreState, checkIsFullScreen(recyclerView != null ? recyclerView.getLayoutManager() : null));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int status = this.loadMoreState.loadMoreStatus;
        // Overscroll and fling are enabled only for status 3 or 4; any other status disables them
        // and clears the list's translation.
        boolean z = status == 3 || status == 4;
        RecyclerView recyclerView = this.recyclerView;
        HwRecyclerView hwRecyclerView = recyclerView instanceof HwRecyclerView ? (HwRecyclerView) recyclerView : null;
        if (hwRecyclerView != null) {
            hwRecyclerView.enableOverScroll(z);
            hwRecyclerView.enablePhysicalFling(z);
        }
        if (z) {
            return;
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        RecyclerView recyclerView = this.recyclerView;
        HwRecyclerView hwRecyclerView = recyclerView instanceof HwRecyclerView ? (HwRecyclerView) recyclerView : null;
        if (hwRecyclerView != null) {
            // Detaching the footer turns overscroll and fling back on whatever the status, as
            // recycling does.
            hwRecyclerView.enableOverScroll(true);
            hwRecyclerView.enablePhysicalFling(true);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        RecyclerView recyclerView = this.recyclerView;
        HwRecyclerView hwRecyclerView = recyclerView instanceof HwRecyclerView ? (HwRecyclerView) recyclerView : null;
        if (hwRecyclerView != null) {
            hwRecyclerView.enableOverScroll(true);
            hwRecyclerView.enablePhysicalFling(true);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        LoadMoreViewHolder3 viewHolder = (LoadMoreViewHolder3) holder;
        // With no payload, the base class calls the two-argument onBindViewHolder, so both paths
        // refresh and bind the same way.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, payloads);
        } else {
            refreshLoadMoreState();
            RecyclerView recyclerView = this.recyclerView;
            viewHolder.bindState(recyclerView, this.loadMoreState, checkIsFullScreen(recyclerView != null ? recyclerView.getLayoutManager() : null));
        }
    }

    public final void setLoadMoreProgress(int progress) {
        this.loadMoreState = LoadMoreUiInfo.copy$default(this.loadMoreState, progress, 0, 29);
        // Both setters share mainHandler, so each call cancels whatever notify is still pending;
        // several updates within 300 ms collapse into one notifyItemChanged that shows the latest
        // stored state.
        this.mainHandler.removeCallbacksAndMessages(null);
        this.mainHandler.postDelayed(() -> notifyItemChanged(0, "stateChanged"), 300L);
    }

    public final void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreState = LoadMoreUiInfo.copy$default(this.loadMoreState, 0, loadMoreStatus, 27);
        this.mainHandler.removeCallbacksAndMessages(null);
        this.mainHandler.postDelayed(() -> notifyItemChanged(0, "stateChanged"), 300L);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.feature_fast_app_item_load_more_footer, parent, false);
        return new LoadMoreViewHolder3(itemView);
    }
}
