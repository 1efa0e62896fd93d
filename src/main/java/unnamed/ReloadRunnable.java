/*
 * When run, checks whether a grid-based RecyclerView has scrolled to or past the end of its
 * adapter's range list. It then either adjusts the adapter's loading state and footer or triggers
 * its next-page load action. The decision uses the adapter's footer state, the refresh flags on
 * its CardShelfManager and the loadOnScroll flag given at construction.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final DynamicCardShelfFloorAdapter adapter;
    public final boolean loadOnScroll;

    public ReloadRunnable(RecyclerView recyclerView, DynamicCardShelfFloorAdapter adapter, boolean loadOnScroll) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.loadOnScroll = loadOnScroll;
    }

    @Override
    public final void run() {
        GridLayoutManager gridLayoutManager;
        RecyclerView recyclerView = this.recyclerView;
        DynamicCardShelfFloorAdapter dynamicCardShelfFloorAdapter = this.adapter;
        boolean loadOnScroll = this.loadOnScroll;
        Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
        Intrinsics.checkNotNullParameter(dynamicCardShelfFloorAdapter, "this$0");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        Integer num = null;
        // Any layout manager other than GridLayoutManager leaves num null, so run does nothing.
        if (layoutManager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        } else {
            gridLayoutManager = null;
        }
        if (gridLayoutManager != null) {
            num = Integer.valueOf(gridLayoutManager.findLastVisibleItemPosition());
        }
        if (num != null) {
            int intValue = num.intValue();
            Logger.Companion companion = Logger.Companion;
            companion.d("DynamicCardShelf_Log checkAndLoadNextPage lastVisiblePosition: " + intValue + ", rangeSize: " + dynamicCardShelfFloorAdapter.rangeList.size() + ", curState: " + LoadStateNames.toName(dynamicCardShelfFloorAdapter.footerState));
            // For example, with 10 ranges, a last visible position of 10 or more enters this
            // branch, while position 7 skips to setLoadingState(true) below.
            if (intValue >= dynamicCardShelfFloorAdapter.rangeList.size()) {
                CardShelfManager cardShelfManager = dynamicCardShelfFloorAdapter.cardShelfManager2;
                boolean canLoadNextPage = false;
                // Loading is allowed only while the manager is neither refreshing nor loading
                // remotely.
                if (!cardShelfManager.isRefreshing && !cardShelfManager.isRemoteLoading) {
                    canLoadNextPage = true;
                }
                companion.d("DynamicCardShelf_Log checkAndLoadNextPage currentPage: " + cardShelfManager.currentPage + ", isCanLoadNextPage: " + canLoadNextPage);
                // Code 0 turns the loading state off, then loads only if allowed, or else sets
                // footer state 2. Code 1 turns the loading state on and loads only if allowed and
                // loadOnScroll is set. Code 2 turns the loading state on without loading, and any
                // other code does nothing.
                int code = AccountTypeCodes.toCode(dynamicCardShelfFloorAdapter.footerState);
                if (code != 0) {
                    if (code != 1) {
                        if (code == 2) {
                            dynamicCardShelfFloorAdapter.setLoadingState(true);
                            return;
                        }
                        return;
                    }
                    dynamicCardShelfFloorAdapter.setLoadingState(true);
                    if (!canLoadNextPage || !loadOnScroll) {
                        return;
                    }
                } else {
                    dynamicCardShelfFloorAdapter.setLoadingState(false);
                    if (!canLoadNextPage) {
                        dynamicCardShelfFloorAdapter.setFooterState(2);
                        return;
                    }
                }
                // Reached only from code 0 or code 1 after their checks pass.
                dynamicCardShelfFloorAdapter.loadNextPageAction.invoke();
                return;
            }
            dynamicCardShelfFloorAdapter.setLoadingState(true);
        }
    }
}
