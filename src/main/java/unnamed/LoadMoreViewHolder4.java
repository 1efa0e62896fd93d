/*
 * RecyclerView footer holder that shows a load-more state. updateState chooses which of the
 * loading, failure and no-more views are visible, and it sets up the retry click on the failure
 * view. It also switches over-scroll and fling on or off for an HwRecyclerView. The four child
 * views come from provider lambdas wrapped in unsynchronized lazies, so each view is looked up
 * once, on first access, and then reused.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreViewHolder4 extends RecyclerView.ViewHolder {
    /**
     * Zero is the value updateState treats as a missing state and rejects.
     */
    public static final int DEFAULT_STATE;
    /**
     * Runs when the failure view is clicked while not hidden, unless DoubleClickUtils reports a
     * double click.
     */
    public final Function0<Unit> loadMoreListener;

    public final kotlin.Lazy loadFailureView$delegate;

    public final kotlin.Lazy loadMoreStatusRoot$delegate;

    public final kotlin.Lazy loadingView$delegate;

    public final kotlin.Lazy noMoreView$delegate;

    static {
        DEFAULT_STATE = 0;
    }

    public LoadMoreViewHolder4(View view, Function0<Unit> loadMoreListener) {
        super(view);
        Intrinsics.checkNotNullParameter(loadMoreListener, "loadMoreListener");
        this.loadMoreListener = loadMoreListener;
        // LazyThreadSafetyMode.NONE uses no locking, so the getters must be called from one
        // thread, which view access already requires.
        this.loadMoreStatusRoot$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoadMoreStatusRootProvider(view));
        this.loadingView$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoadingViewProvider(view));
        this.loadFailureView$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoadFailureViewProvider(view));
        this.noMoreView$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NoMoreViewProvider(view));
    }

    /**
     * The state is one-based. States 1 and 2 show the loading view and turn scrolling off. State 3
     * shows the failure view. State 4 shows the no-more view only when showNoMore is true and
     * hidden is false. Any other nonzero value throws NoWhenBranchMatchedException.
     */
    public final void updateState(RecyclerView recyclerView, int state, boolean showNoMore, boolean hidden) {
        Intrinsics.checkNotNullParameter(Integer.valueOf(state), "state");
        Unit unit = null;
        // state 0 stands for a missing state
        if (state == 0) {
            // Throwing null raises NullPointerException, so a state of 0 never reaches the view
            // updates.
            throw null;
        }
        int index = state - 1;
        // This starts as View.GONE; only the no-more branch with showNoMore set raises it to
        // VISIBLE.
        int visibility = 8;
        boolean enableScroll;
        // Example: state 2 gives index 1 and takes the loading branch below; state 3 gives index 2
        // and takes the failure branch.
        if (index != 0 && index != 1) {
            View targetView;
            if (index != 2) {
                if (index != 3) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                View loadingView = getLoadingView();
                Intrinsics.checkNotNullExpressionValue(loadingView, "mLoadingView");
                loadingView.setVisibility(View.GONE);
                View loadFailureView = getLoadFailureView();
                Intrinsics.checkNotNullExpressionValue(loadFailureView, "mLoadFailureView");
                loadFailureView.setVisibility(View.GONE);
                View noMoreView = getNoMoreView();
                Intrinsics.checkNotNullExpressionValue(noMoreView, "mNoMoreView");
                // Example: showNoMore true with hidden false shows this view; hidden true keeps it
                // gone even when showNoMore is set.
                noMoreView.setVisibility(!hidden && showNoMore ? View.VISIBLE : View.GONE);
                targetView = getLoadMoreStatusRoot();
                Intrinsics.checkNotNullExpressionValue(targetView, "mLoadMoreStatusRoot");
                if (showNoMore) {
                    visibility = 0;
                }
            } else {
                View loadMoreStatusRoot = getLoadMoreStatusRoot();
                Intrinsics.checkNotNullExpressionValue(loadMoreStatusRoot, "mLoadMoreStatusRoot");
                loadMoreStatusRoot.setVisibility(View.VISIBLE);
                View loadingView = getLoadingView();
                Intrinsics.checkNotNullExpressionValue(loadingView, "mLoadingView");
                loadingView.setVisibility(View.GONE);
                View loadFailureView = getLoadFailureView();
                Intrinsics.checkNotNullExpressionValue(loadFailureView, "mLoadFailureView");
                loadFailureView.setVisibility(View.VISIBLE);
                // In the failure branch visibility is still GONE, so the no-more view is hidden.
                targetView = getNoMoreView();
                Intrinsics.checkNotNullExpressionValue(targetView, "mNoMoreView");
            }
            // Applies the chosen visibility to the root in state 4, or to the no-more view in
            // state 3.
            targetView.setVisibility(visibility);
            // Only states 3 and 4 turn over-scroll and fling back on.
            enableScroll = true;
        } else {
            View loadMoreStatusRoot = getLoadMoreStatusRoot();
            Intrinsics.checkNotNullExpressionValue(loadMoreStatusRoot, "mLoadMoreStatusRoot");
            loadMoreStatusRoot.setVisibility(View.VISIBLE);
            View loadingView = getLoadingView();
            Intrinsics.checkNotNullExpressionValue(loadingView, "mLoadingView");
            loadingView.setVisibility(View.VISIBLE);
            View loadFailureView = getLoadFailureView();
            Intrinsics.checkNotNullExpressionValue(loadFailureView, "mLoadFailureView");
            loadFailureView.setVisibility(View.GONE);
            View noMoreView = getNoMoreView();
            Intrinsics.checkNotNullExpressionValue(noMoreView, "mNoMoreView");
            noMoreView.setVisibility(View.GONE);
            enableScroll = false;
        }
        View loadMoreStatusRoot = getLoadMoreStatusRoot();
        Intrinsics.checkNotNullExpressionValue(loadMoreStatusRoot, "mLoadMoreStatusRoot");
        // This runs after every branch and overrides the root visibility set there. The root ends
        // up VISIBLE unless hidden is true, even in state 4 with showNoMore false.
        loadMoreStatusRoot.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        View loadFailureView = getLoadFailureView();
        if (hidden) {
            // While hidden, the failure view has no click listener, so an invisible footer cannot
            // trigger loadMoreListener.
            loadFailureView.setOnClickListener(null);
        } else {
            // A new listener is installed on every call, and clicks that DoubleClickUtils flags as
            // double clicks are ignored.
            loadFailureView.setOnClickListener(v -> { if (!com.hihonor.servicecore.utils.DoubleClickUtils.INSTANCE.isDoubleClick(v, false, null)) this.loadMoreListener.invoke(); });
        }
        // Only HwRecyclerView has over-scroll and physical fling switches; any other RecyclerView,
        // or a null one, is only logged.
        HwRecyclerView hwRecyclerView = recyclerView instanceof HwRecyclerView ? (HwRecyclerView) recyclerView : null;
        if (hwRecyclerView != null) {
            hwRecyclerView.enableOverScroll(enableScroll);
            hwRecyclerView.enablePhysicalFling(enableScroll);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            Logger.Companion.d("LoadMoreViewHolder recyclerViewOrNull as? HwRecyclerView = null");
        }
        // In states 1 and 2, translationY is reset to 0, which clears any vertical offset left on
        // the list.
        if (!enableScroll && recyclerView != null) {
            recyclerView.setTranslationY(0.0f);
        }
    }

    public final View getLoadFailureView() {
        return (View) this.loadFailureView$delegate.getValue();
    }

    public final View getLoadMoreStatusRoot() {
        return (View) this.loadMoreStatusRoot$delegate.getValue();
    }

    public final View getLoadingView() {
        return (View) this.loadingView$delegate.getValue();
    }

    public final View getNoMoreView() {
        return (View) this.noMoreView$delegate.getValue();
    }
}
