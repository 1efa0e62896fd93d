/*
 * Applies one UI state snapshot to the game shelf fragment as a Runnable. It first restores a
 * pending scroll position of the category list, once. It then shows or hides the pager adapter
 * inside the concat adapter, depending on whether the state has data. Finally, for each refresh or
 * load-more outcome, it schedules auto play with a label naming that outcome and sets the pager
 * adapter's state. It chooses between two state values by whether more data is available. Any
 * other load state stops after the adapter is added or removed.
 */
package unnamed;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.FragmentWxGameShelfBinding;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame.WXGameShelfFragment;
import com.hihonor.servicecore.utils.Logger;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WXGameShelfStateRunnable implements Runnable {
    public final WXGameShelfFragment fragment;
    public final BaseUiState state;

    public WXGameShelfStateRunnable(WXGameShelfFragment wXGameShelfFragment, BaseUiState baseUiState) {
        this.fragment = wXGameShelfFragment;
        this.state = baseUiState;
    }

    @Override
    public final void run() {
        WXGameShelfFragment wXGameShelfFragment = this.fragment;
        BaseUiState baseUiState = this.state;
        int i = WXGameShelfFragment.DEFAULT_POSITION;
        // Fails fast with the parameter names if either captured value is null.
        Intrinsics.checkNotNullParameter(wXGameShelfFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseUiState, "$state");
        Parcelable parcelable = wXGameShelfFragment.savedState;
        if (parcelable != null) {
            // Cleared before use, so the saved position is restored once and not on every later
            // state.
            wXGameShelfFragment.savedState = null;
            FragmentWxGameShelfBinding fragmentWxGameShelfBinding = wXGameShelfFragment.binding5;
            // With no binding or no layout manager, the saved state is dropped, since it was
            // already cleared.
            RecyclerView recyclerView2 = fragmentWxGameShelfBinding == null ? null : fragmentWxGameShelfBinding.rvCategories;
            if (recyclerView2 != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.onRestoreInstanceState(parcelable);
                }
            }
        }
        Collection list = (Collection) baseUiState.data;
        // A null or empty data collection hides the pager adapter; any data shows it.
        if (list == null || list.isEmpty()) {
            wXGameShelfFragment.getConcatAdapter().removeAdapter(wXGameShelfFragment.getPagerAdapter());
        } else {
            wXGameShelfFragment.getConcatAdapter().addAdapter(wXGameShelfFragment.getPagerAdapter());
        }
        LoadState loadState = baseUiState.loadingState;
        // Used while more data can load; the branches without more data switch it to 3 below.
        int adapterState = 2;
        PagerAdapter adapter;
        // The refresh, refresh success, refresh failure and load-more success branches all end at
        // the shared setState call after the chain.
        if (loadState instanceof LoadState.Refreshing) {
            List list2 = (List) baseUiState.data;
            wXGameShelfFragment.scheduleAutoPlay("doRefreshing");
            PagerAdapter pagerAdapter = wXGameShelfFragment.getPagerAdapter();
            if (baseUiState.hasMore) {
                adapter = pagerAdapter;
            } else {
                adapter = pagerAdapter;
                adapterState = 3;
            }
        } else if (loadState instanceof LoadState.RefreshSuccess) {
            List list3 = (List) baseUiState.data;
            wXGameShelfFragment.scheduleAutoPlay("doRefreshSuccess");
            PagerAdapter pagerAdapter2 = wXGameShelfFragment.getPagerAdapter();
            if (baseUiState.hasMore) {
                adapter = pagerAdapter2;
            } else {
                adapter = pagerAdapter2;
                adapterState = 3;
            }
        } else if (loadState instanceof LoadState.RefreshFailure) {
            List list4 = (List) baseUiState.data;
            Throwable th = baseUiState.error;
            wXGameShelfFragment.scheduleAutoPlay("doRefreshFailure");
            Logger.Companion companion = Logger.Companion;
            // The log line shows a null message when the state carries no error.
            companion.i("SmallGameTag->", "refreshFailure msg = " + (th == null ? null : th.getMessage()));
            PagerAdapter pagerAdapter3 = wXGameShelfFragment.getPagerAdapter();
            if (baseUiState.hasMore) {
                adapter = pagerAdapter3;
            } else {
                adapter = pagerAdapter3;
                adapterState = 3;
            }
        } else if (loadState instanceof LoadState.LoadMoreSuccess) {
            List list5 = (List) baseUiState.data;
            wXGameShelfFragment.scheduleAutoPlay("doLoadMoreSuccess");
            PagerAdapter pagerAdapter4 = wXGameShelfFragment.getPagerAdapter();
            if (baseUiState.hasMore) {
                adapter = pagerAdapter4;
            } else {
                adapter = pagerAdapter4;
                adapterState = 3;
            }
        } else if (loadState instanceof LoadState.LoadMoreFailure) {
            List list6 = (List) baseUiState.data;
            wXGameShelfFragment.scheduleAutoPlay("doLoadMoreFailure");
            // Load-more failure sets its own state and returns, skipping the shared call below.
            wXGameShelfFragment.getPagerAdapter().setState(5);
            return;
        } else {
            // Other load states leave the adapter state untouched.
            return;
        }
        adapter.setState(adapterState);
    }
}
