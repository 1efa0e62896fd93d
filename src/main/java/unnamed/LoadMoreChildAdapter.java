/*
 * A one-row load-more footer that is added to and removed from a ConcatAdapter. loadMoreStatus
 * drives both the row and paging: a bind with status 1 moves it to 2 and runs onRetry, and
 * setLoadMoreStatus stores a new status and posts StateChangedRunnable 300 ms later. While
 * attached, the adapter registers a lazily built LoadMoreDataObserver on the RecyclerView's
 * adapter. After each bind it checks again whether the list overflows the screen and rebinds the
 * row only if that changed. On an HwRecyclerView, overscroll and fling are off while the footer
 * shows, unless status is 3 or 4.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LoadMoreChildAdapter extends RecyclerView.Adapter {
    /**
     * Built once, on the first getValue, without locking; because the same instance comes back
     * each time, onDetachedFromRecyclerView unregisters the observer that was registered.
     */
    public final kotlin.Lazy dataObserver$delegate;
    /**
     * True when the list's items do not all fit on screen, as computed by updateFullScreenState;
     * reset to false on detach.
     */
    public boolean isFullScreen;
    public final Function0<Unit> onRetry;
    /**
     * Set on attach and cleared on detach; it is null while not attached, and every use checks for
     * null.
     */
    public RecyclerView recyclerView;
    /**
     * Each handler is cleared with removeCallbacksAndMessages(null), so keeping them apart means
     * clearing a pending status refresh does not cancel a pending attach, and the reverse.
     */
    public final Handler statusHandler = new Handler(Looper.getMainLooper());
    public final Handler concatHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at 4, a status for which binding does not call onRetry and overscroll stays enabled.
     */
    public int loadMoreStatus = 4;
    public boolean hasMoreFooter;

    public LoadMoreChildAdapter(Function0<Unit> onRetry) {
        this.onRetry = onRetry;
        // Creates the observer of the parent adapter on first use
        final class DataObserverProvider extends Lambda implements Function0 {
            public DataObserverProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new LoadMoreDataObserver(LoadMoreChildAdapter.this);
            }
        }
        this.dataObserver$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DataObserverProvider());
    }

    /**
     * Clears any pending delayed attach first, so repeated calls leave at most one add pending;
     * with immediately false, the add happens 300 ms later on the main thread.
     */
    public final void attach(ConcatAdapter concatAdapter, boolean immediately) {
        this.concatHandler.removeCallbacksAndMessages(null);
        if (immediately) {
            concatAdapter.addAdapter(this);
        } else {
            this.concatHandler.postDelayed(new AttachAdapterTask(concatAdapter, this), 300L);
        }
    }

    /**
     * Cancelling the pending attach before removing keeps a delayed AttachAdapterTask from adding
     * the footer again after detach.
     */
    public final void detach(ConcatAdapter concatAdapter) {
        this.concatHandler.removeCallbacksAndMessages(null);
        concatAdapter.removeAdapter(this);
    }

    /**
     * Only status 1 gets past this check, and it becomes 2 before onRetry runs, so later binds do
     * not call onRetry again until setLoadMoreStatus changes the status; when a RecyclerView is
     * attached, onRetry is posted to run after the current pass.
     */
    public final void startLoading() {
        int status = this.loadMoreStatus;
        if (status != 1) {
            return;
        }
        if (status == 2) {
            return;
        }
        this.loadMoreStatus = 2;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.post(this.onRetry::invoke);
        } else {
            this.onRetry.invoke();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        LoadMoreViewHolder4 loadMoreViewHolder = (LoadMoreViewHolder4) viewHolder;
        super.onViewAttachedToWindow(loadMoreViewHolder);
        int status = this.loadMoreStatus;
        // Overscroll and fling stay enabled only for status 3 or 4; for any other status they are
        // turned off and the RecyclerView's translationY is reset to 0, which clears any vertical
        // offset.
        boolean scrollEnabled = status == 3 || status == 4;
        RecyclerView recyclerView = this.recyclerView;
        HwRecyclerView hwRecyclerView = recyclerView instanceof HwRecyclerView ? (HwRecyclerView) recyclerView : null;
        if (hwRecyclerView != null) {
            hwRecyclerView.enableOverScroll(scrollEnabled);
            hwRecyclerView.enablePhysicalFling(scrollEnabled);
        }
        if (scrollEnabled) {
            return;
        }
        View view = this.recyclerView;
        if (view != null) {
            view.setTranslationY(0.0f);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        LoadMoreViewHolder4 loadMoreViewHolder = (LoadMoreViewHolder4) viewHolder;
        // Overscroll and fling are restored whenever the footer leaves the window, whatever the
        // status; onViewRecycled does the same.
        super.onViewDetachedFromWindow(loadMoreViewHolder);
        RecyclerView recyclerView = this.recyclerView;
        HwRecyclerView hwRecyclerView = recyclerView instanceof HwRecyclerView ? (HwRecyclerView) recyclerView : null;
        if (hwRecyclerView != null) {
            hwRecyclerView.enableOverScroll(true);
            hwRecyclerView.enablePhysicalFling(true);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        LoadMoreViewHolder4 loadMoreViewHolder = (LoadMoreViewHolder4) viewHolder;
        super.onViewRecycled(loadMoreViewHolder);
        RecyclerView recyclerView = this.recyclerView;
        HwRecyclerView hwRecyclerView = recyclerView instanceof HwRecyclerView ? (HwRecyclerView) recyclerView : null;
        if (hwRecyclerView != null) {
            hwRecyclerView.enableOverScroll(true);
            hwRecyclerView.enablePhysicalFling(true);
        }
    }

    /**
     * Both values are stored at once, but the refresh is delayed: each call drops any earlier
     * pending StateChangedRunnable, so of several calls within 300 ms only the last one's runnable
     * runs.
     */
    public final void setLoadMoreStatus(int status, boolean hasMoreFooter) {
        this.loadMoreStatus = status;
        this.hasMoreFooter = hasMoreFooter;
        this.statusHandler.removeCallbacksAndMessages(null);
        this.statusHandler.postDelayed(new StateChangedRunnable(this), 300L);
    }

    /**
     * Works from completely visible positions only; a null RecyclerView, or a layout manager of
     * another type, leaves the result false.
     */
    public final void updateFullScreenState() {
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
        boolean fullScreen = false;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int lastVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            int firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            int itemCount = linearLayoutManager.getItemCount();
            Logger.Companion.d("LoadMoreChildAdapter checkIsFullScreen,lastVisiblePosition = " + lastVisiblePosition + ",itemCount = " + itemCount + ",,findFirstCompletelyVisibleItemPosition = " + firstVisiblePosition);
            // Full screen if more than two items lie after the last completely visible one, or if
            // the first completely visible item is not item 0; with 20 items, a last visible 15
            // gives 17 < 20, true, while 18 gives 20 < 20, false.
            if (lastVisiblePosition + 2 < linearLayoutManager.getItemCount() || firstVisiblePosition > 0) {
                fullScreen = true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int spanCount = staggeredGridLayoutManager.getSpanCount();
            int[] lastPositions = new int[spanCount];
            staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
            // Takes the highest completely visible position over all spans and counts as full
            // screen unless it is the last item; 3 spans at {7, 9, 8} with 10 items give 9 + 1 ==
            // 10, false, and unlike the linear case the first item is not checked.
            int lastVisiblePosition = -1;
            if (spanCount != 0) {
                for (int span = 0; span < spanCount; span++) {
                    int position = lastPositions[span];
                    if (position > lastVisiblePosition) {
                        lastVisiblePosition = position;
                    }
                }
            }
            if (lastVisiblePosition + 1 != staggeredGridLayoutManager.getItemCount()) {
                fullScreen = true;
            }
        }
        this.isFullScreen = fullScreen;
        Logger.Companion.d("ShelfLoadMoreChildAdapter", "fullScreenStateUpdated newState = " + fullScreen);
    }

    /** Re-checks full screen after layout; only a change rebinds item 0 with the payload. */
    public final void refreshFullScreen() {
        boolean previousFullScreen = this.isFullScreen;
        updateFullScreenState();
        if (previousFullScreen != this.isFullScreen) {
            // This payload reaches the three-argument onBindViewHolder, which redraws the holder
            // with the values just computed and does not compute them again.
            notifyItemChanged(0, "fullScreenStateChanged");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Exactly one row, the footer itself.
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        return 999;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Logger.Companion.d("ShelfLoadMoreChildAdapter", "onAttachedToRecyclerView");
        // Stored before the observer is registered, so the later callbacks and
        // updateFullScreenState can reach the RecyclerView.
        this.recyclerView = recyclerView;
        try {
            // This is the adapter set on the RecyclerView, which can be the ConcatAdapter that
            // holds this footer, not this adapter itself; any failure is logged, not thrown.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.registerAdapterDataObserver((LoadMoreDataObserver) this.dataObserver$delegate.getValue());
            }
        } catch (Exception e) {
            Logger.Companion.e("ShelfLoadMoreChildAdapter", (Throwable) e, "registerAdapterDataObserver An error has occurred");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LoadMoreViewHolder4 loadMoreViewHolder = (LoadMoreViewHolder4) holder;
        Logger.Companion.d("ShelfLoadMoreChildAdapter", "onBindViewHolder isFullScreen = " + this.isFullScreen);
        // A full bind may start loading, computes isFullScreen again, then draws the holder; the
        // post checks again after layout, when the visible positions reflect the new content, and
        // rebinds only if the result changed.
        startLoading();
        updateFullScreenState();
        loadMoreViewHolder.updateState(this.recyclerView, this.loadMoreStatus, this.isFullScreen, this.hasMoreFooter);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.post(this::refreshFullScreen);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        Logger.Companion.d("ShelfLoadMoreChildAdapter", "onDetachedFromRecyclerView");
        try {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver((LoadMoreDataObserver) this.dataObserver$delegate.getValue());
            }
        } catch (Exception e) {
            Logger.Companion.e("ShelfLoadMoreChildAdapter", (Throwable) e, "unregisterAdapterDataObserver An error has occurred");
        }
        // Cleared after unregistering, so later callbacks find no RecyclerView and the full-screen
        // flag starts at false on the next attach.
        this.recyclerView = null;
        this.isFullScreen = false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        LoadMoreViewHolder4 loadMoreViewHolder = (LoadMoreViewHolder4) holder;
        // Only the first payload is read: "stateChanged" redoes startLoading and the full-screen
        // check, "fullScreenStateChanged" only redraws, and empty or unknown payloads fall through
        // to super, which calls the two-argument onBindViewHolder.
        if (!list.isEmpty()) {
            Object payload = CollectionsKt.getOrNull(list, 0);
            if (Objects.equals(payload, "stateChanged")) {
                startLoading();
                updateFullScreenState();
                loadMoreViewHolder.updateState(this.recyclerView, this.loadMoreStatus, this.isFullScreen, this.hasMoreFooter);
                return;
            }
            if (Objects.equals(payload, "fullScreenStateChanged")) {
                loadMoreViewHolder.updateState(this.recyclerView, this.loadMoreStatus, this.isFullScreen, this.hasMoreFooter);
                return;
            }
        }
        super.onBindViewHolder(loadMoreViewHolder, position, list);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching it to the parent, since RecyclerView adds the view itself;
        // the holder is handed onRetry directly.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_base_load_more_footer, viewGroup, false);
        return new LoadMoreViewHolder4(viewInflate, this.onRetry);
    }
}
