/*
 * Shows the footer below a list while more items load, fail or run out. The constructor wraps five
 * view lookups in lazies. bind sets the bottom spacing, the retry click listener and which status
 * views are visible, then toggles overscroll and fling on an HwRecyclerView and clears list
 * translation while loading.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /**
     * Each lazy runs its finder on first getValue and caches the view; mode NONE does no locking,
     * so these must be read from one thread.
     */
    public final kotlin.Lazy statusRootLazy;

    public final kotlin.Lazy loadingViewLazy;

    public final kotlin.Lazy loadFailureViewLazy;

    public final kotlin.Lazy noMoreViewLazy;

    public final kotlin.Lazy spacingViewLazy;

    /**
     * Every call overwrites height, listener and visibility, so nothing from an earlier status
     * survives a rebind. A null uiInfo throws before anything changes.
     */
    public final void bind(RecyclerView recyclerView, LoadMoreUiInfo uiInfo, boolean isFullScreen) {
        int minimumHeight;
        HwRecyclerView hwRecyclerView;
        Intrinsics.checkNotNullParameter(uiInfo, "uiInfo");
        LogUtils.Companion.d("LoadMoreViewHolder isFullScreen = " + isFullScreen + "  loadMoreState = " + LoadStateText.nameOf(uiInfo.loadMoreStatus));
        // A zero pixel spacing is replaced by 1 so the spacer never collapses; for example, 0
        // gives 1 and 24 stays 24.
        Number minimumWidth = uiInfo.bottomSafetySpacingPixel;
        if (!(minimumWidth.intValue() != 0)) {
            minimumWidth = null;
        }
        if (minimumWidth == null) {
            minimumWidth = 1;
        }
        int spacingHeight = minimumWidth.intValue();
        // A resource id other than -1 takes precedence over the pixel value whenever it resolves.
        Number minimumWidthRes = uiInfo.bottomSafetySpacingResId;
        if (!(minimumWidthRes.intValue() != -1)) {
            minimumWidthRes = null;
        }
        if (minimumWidthRes != null) {
            try {
                spacingHeight = this.itemView.getContext().getResources().getDimensionPixelSize(uiInfo.bottomSafetySpacingResId);
            } catch (Exception unused) {
                // keep the fallback height when the resource cannot be resolved
            }
        }
        ((View) this.spacingViewLazy.getValue()).getLayoutParams().height = spacingHeight;
        // A new listener is set on each bind so clicks act on the current uiInfo.
        getLoadFailureView().setOnClickListener(new UiInfoClickListener(uiInfo));
        // overscroll and fling stay off while loading
        switch (uiInfo.loadMoreStatus - 1) {
            // Status 1 or 2 maps here: the loading view shows while the failure and no-more views
            // hide. minimumHeight 0 marks the loading case used below.
            case 0:
            case 1:
                View statusRoot = getStatusRoot();
                Intrinsics.checkNotNullExpressionValue(statusRoot, "mLoadMoreStatusRoot");
                statusRoot.setVisibility(View.VISIBLE);
                View loadingView = getLoadingView();
                Intrinsics.checkNotNullExpressionValue(loadingView, "mLoadingView");
                loadingView.setVisibility(View.VISIBLE);
                View loadFailureView = getLoadFailureView();
                Intrinsics.checkNotNullExpressionValue(loadFailureView, "mLoadFailureView");
                loadFailureView.setVisibility(View.GONE);
                View noMoreView = getNoMoreView();
                Intrinsics.checkNotNullExpressionValue(noMoreView, "mNoMoreView");
                noMoreView.setVisibility(View.GONE);
                minimumHeight = 0;
                break;
            // Status 3 shows the failure view, whose click listener was set above, and hides the
            // loading and no-more views.
            case 2:
                View statusRoot2 = getStatusRoot();
                Intrinsics.checkNotNullExpressionValue(statusRoot2, "mLoadMoreStatusRoot");
                statusRoot2.setVisibility(View.VISIBLE);
                View loadingView2 = getLoadingView();
                Intrinsics.checkNotNullExpressionValue(loadingView2, "mLoadingView");
                loadingView2.setVisibility(View.GONE);
                View loadFailureView2 = getLoadFailureView();
                Intrinsics.checkNotNullExpressionValue(loadFailureView2, "mLoadFailureView");
                loadFailureView2.setVisibility(View.VISIBLE);
                View noMoreView2 = getNoMoreView();
                Intrinsics.checkNotNullExpressionValue(noMoreView2, "mNoMoreView");
                noMoreView2.setVisibility(View.GONE);
                minimumHeight = 1;
                break;
            // Status 4 shows the no-more view. On a page that is not full, its root stays visible
            // only when enableShowLoadMoreIfNotFullPage is set.
            case 3:
                View loadingView3 = getLoadingView();
                Intrinsics.checkNotNullExpressionValue(loadingView3, "mLoadingView");
                loadingView3.setVisibility(View.GONE);
                View loadFailureView3 = getLoadFailureView();
                Intrinsics.checkNotNullExpressionValue(loadFailureView3, "mLoadFailureView");
                loadFailureView3.setVisibility(View.GONE);
                View noMoreView3 = getNoMoreView();
                Intrinsics.checkNotNullExpressionValue(noMoreView3, "mNoMoreView");
                noMoreView3.setVisibility(View.VISIBLE);
                View statusRoot3 = getStatusRoot();
                Intrinsics.checkNotNullExpressionValue(statusRoot3, "mLoadMoreStatusRoot");
                statusRoot3.setVisibility((isFullScreen || uiInfo.enableShowLoadMoreIfNotFullPage) ? View.VISIBLE : View.GONE);
                minimumHeight = 1;
                break;
            default:
                // Any other state ordinal throws NoWhenBranchMatchedException instead of leaving the views as they were.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // Only an HwRecyclerView gets the overscroll and fling switches; any other or null list is
        // left alone here.
        if (recyclerView instanceof HwRecyclerView) {
            hwRecyclerView = (HwRecyclerView) recyclerView;
        } else {
            hwRecyclerView = null;
        }
        if (hwRecyclerView != null) {
            hwRecyclerView.enableOverScroll(minimumHeight != 0);
            hwRecyclerView.enablePhysicalFling(minimumHeight != 0);
        }
        // While loading, any translation left on the list is reset to 0.
        if (minimumHeight == 0 && recyclerView != null) {
            recyclerView.setTranslationY(0.0f);
        }
    }

    /**
     * Construction does no view lookups; each happens on first use of its getter.
     */
    public LoadMoreViewHolder(View view) {
        super(view);
        this.statusRootLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RealRootViewFinder(view));
        this.loadingViewLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoadingViewFinder(view));
        this.loadFailureViewLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoadFailureViewFinder(view));
        this.noMoreViewLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NoMoreViewFinder(view));
        this.spacingViewLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoadMoreSpacingViewFinder(view));
    }

    /**
     * Each getter returns the cached view, which is null if the layout lacks that id.
     */
    public final View getLoadFailureView() {
        return (View) this.loadFailureViewLazy.getValue();
    }

    public final View getStatusRoot() {
        return (View) this.statusRootLazy.getValue();
    }

    public final View getLoadingView() {
        return (View) this.loadingViewLazy.getValue();
    }

    public final View getNoMoreView() {
        return (View) this.noMoreViewLazy.getValue();
    }
}
