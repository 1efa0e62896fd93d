/*
 * RecyclerView footer holder showing the load-more state. The constructor only registers lazy view
 * lookups; bind resolves them on first use. bind sets one spacer's height, toggles the loading,
 * failure and no-more views and the status root by state, wires the retry click, and switches
 * over-scroll and fling on an HwRecyclerView by whether loading is in progress. The lazies use
 * NONE mode and are unsynchronized, so concurrent first access could run a lookup twice.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;

public final class LoadMoreViewHolder2 extends RecyclerView.ViewHolder
{
    public static final Companion Companion = new Companion();
    public final ValueHolder3 loadFailureViewLazy;
    public final ValueHolder3 loadingViewLazy;
    public final ValueHolder3 noMoreViewLazy;
    /**
     * Resolves space_bottom_spacing; bind writes the computed height into its layout params.
     */
    public final ValueHolder3 realRootLazy;
    /**
     * Resolves ll_real_root, the container whose visibility bind sets.
     */
    public final ValueHolder3 statusRootLazy;

    public LoadMoreViewHolder2(final View view)
    {
        super(view);
        this.statusRootLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RealRootLookup(view));
        this.loadingViewLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoadingViewLookup(view));
        this.loadFailureViewLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoadFailureViewLookup(view));
        this.noMoreViewLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NoMoreViewLookup(view));
        this.realRootLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SpaceBottomSpacingLookup(view));
    }

    public final void bind(final RecyclerView recyclerView, final LoadMoreUiInfo uiInfo, final boolean isFullScreen) {
        final StringBuilder sb = new StringBuilder();
        sb.append("LoadMoreViewHolder isFullScreen = ");
        sb.append(isFullScreen);
        sb.append("  loadMoreState = ");
        sb.append(StateFormatter.toName(uiInfo.loadMoreState));
        Logger.Companion.d("LoadMoreViewHolder", sb.toString());
        // Height precedence: a dimension resource (heightResId other than -1) overrides a non-zero
        // height, which overrides the 1-pixel fallback; height 0 with heightResId -1 gives 1.
        Number number = uiInfo.height;
        if (number.intValue() == 0) {
            number = null;
        }
        int headerHeight;
        if (number != null) {
            headerHeight = number.intValue();
        }
        else {
            headerHeight = 1;
        }
        Number heightRes = uiInfo.heightResId;
        if (heightRes.intValue() == -1) {
            heightRes = null;
        }
        if (heightRes != null) {
            heightRes.intValue();
            try {
                headerHeight = super.itemView.getContext().getResources().getDimensionPixelSize(uiInfo.heightResId);
            }
            catch (java.lang.Exception ex) {
                // keep the default height when the dimension cannot be resolved
            }
        }
        ((View)this.realRootLazy.getValue()).getLayoutParams().height = headerHeight;
        // Ordinals 0 and 1 show only the loading view; 2 shows only the failure view; 3 shows the
        // no-more view when full-screen and not hidden; any other ordinal throws. b4 is false only
        // for 0 and 1.
        final int intValue = AccountTypeCodes.ordinal(uiInfo.loadMoreState);
        boolean b4;
        if (intValue != 0 && intValue != 1) {
            if (intValue != 2) {
                if (intValue != 3) {
                    throw new NoWhenBranch();
                }
                final View mLoadingView = this.getLoadingView();
                mLoadingView.setVisibility(8);
                final View mLoadFailureView = this.getLoadFailureView();
                mLoadFailureView.setVisibility(8);
                final View mNoMoreView = this.getNoMoreView();
                mNoMoreView.setVisibility(!uiInfo.hideStatus && isFullScreen ? 0 : 8);
                final View mLoadMoreStatusRoot = this.getLoadMoreStatusRoot();
                mLoadMoreStatusRoot.setVisibility(!isFullScreen && !uiInfo.alwaysShowStatus ? 8 : 0);
            }
            else {
                final View mLoadMoreStatusRoot2 = this.getLoadMoreStatusRoot();
                mLoadMoreStatusRoot2.setVisibility(0);
                final View mLoadingView2 = this.getLoadingView();
                mLoadingView2.setVisibility(8);
                final View mLoadFailureView2 = this.getLoadFailureView();
                mLoadFailureView2.setVisibility(0);
                final View mNoMoreView2 = this.getNoMoreView();
                mNoMoreView2.setVisibility(8);
            }
            b4 = true;
        }
        else {
            final View mLoadMoreStatusRoot3 = this.getLoadMoreStatusRoot();
            mLoadMoreStatusRoot3.setVisibility(0);
            final View mLoadingView3 = this.getLoadingView();
            mLoadingView3.setVisibility(0);
            final View mLoadFailureView3 = this.getLoadFailureView();
            mLoadFailureView3.setVisibility(8);
            final View mNoMoreView3 = this.getNoMoreView();
            mNoMoreView3.setVisibility(8);
            b4 = false;
        }
        // Runs after the state branches, so the root visibility chosen for state 3 is replaced:
        // INVISIBLE (4) when hideStatus is set, else VISIBLE.
        final View mLoadMoreStatusRoot4 = this.getLoadMoreStatusRoot();
        int visibility;
        if (uiInfo.hideStatus) {
            visibility = 4;
        }
        else {
            visibility = 0;
        }
        mLoadMoreStatusRoot4.setVisibility(visibility);
        // With hideStatus the retry listener is removed, so taps on the failure view do nothing;
        // otherwise a DispatchClickListener with code 1 is attached.
        if (uiInfo.hideStatus) {
            this.getLoadFailureView().setOnClickListener((View.OnClickListener)null);
        }
        else {
            this.getLoadFailureView().setOnClickListener((View.OnClickListener)new DispatchClickListener(uiInfo, 1));
        }
        HwRecyclerView enableOverScroll;
        if (recyclerView instanceof HwRecyclerView) {
            enableOverScroll = (HwRecyclerView)recyclerView;
        }
        else {
            enableOverScroll = null;
        }
        // Over-scroll and physical fling are enabled only when b4 is true, that is, outside
        // ordinals 0 and 1.
        if (enableOverScroll != null) {
            enableOverScroll.enableOverScroll(b4);
            enableOverScroll.enablePhysicalFling(b4);
        }
        else {
            Logger.Companion.d("LoadMoreViewHolder", "LoadMoreViewHolder recyclerViewOrNull as? HwRecyclerView = null");
        }
        // A null recyclerView is allowed: it only skips this reset and the over-scroll step, which
        // logs instead.
        if (!b4 && recyclerView != null) {
            recyclerView.setTranslationY(0.0f);
        }
    }

    /**
     * Each getter resolves its lazy on first call; the view may be null if the id is absent from
     * the layout.
     */
    public final View getLoadFailureView() {
        return (View)this.loadFailureViewLazy.getValue();
    }

    public final View getLoadMoreStatusRoot() {
        return (View)this.statusRootLazy.getValue();
    }

    public final View getLoadingView() {
        return (View)this.loadingViewLazy.getValue();
    }

    public final View getNoMoreView() {
        return (View)this.noMoreViewLazy.getValue();
    }

    public static final class Companion
    {
    }
}
