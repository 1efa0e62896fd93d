/*
 * Applies each shelf state emitted by the recommendation view model to its fragment. Both success
 * states log the result and update the fragment's home page empty mark. They then submit a copy of
 * the list to the shelf adapter with a callback that runs once the list is applied, resize the
 * recycler view cache and recheck emptiness. Empty and failed states set the footer of the icon
 * service adapter to state 5 and recheck emptiness. Other states are ignored.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class RecommendShelfStateHandler extends Lambda<Unit> implements Function1<RecommendCategoryViewModel.ShelfState, Unit> {

    public final RecommendCategoryFragment fragment;

    /**
     * Instantiates a new shelf state handler.
     */
    public RecommendShelfStateHandler(RecommendCategoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(RecommendCategoryViewModel.ShelfState shelfState) {
        RecommendCategoryFragment $this = this.fragment;
        Intrinsics.checkNotNullExpressionValue(shelfState, "it");
        RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.Companion;
        Objects.requireNonNull($this);
        if (shelfState instanceof RecommendCategoryViewModel.ShelfState.ShelfRefreshSuccess) {
            List data = ((RecommendCategoryViewModel.ShelfState.ShelfRefreshSuccess) shelfState).data;
            String sceneType = ((RecommendCategoryViewModel.ShelfState.ShelfRefreshSuccess) shelfState).sceneType;
            boolean hasMore = ((RecommendCategoryViewModel.ShelfState.ShelfRefreshSuccess) shelfState).hasMore;
            Logger.Companion $receiver = Logger.Companion;
            String TAG = "RecommendCategoryFragment->";
            $receiver.i(TAG, "HomeShelfSuccess  size is " + (data.size() + " - scene type is " + sceneType + " has more is -" + hasMore));
            // markHomePageDataEmpty runs only while homePageDataIsEmpty is still set and the new
            // list has at least one item.
            if ($this.homePageDataIsEmpty && !data.isEmpty()) {
                $this.markHomePageDataEmpty();
            }
            // toList hands the adapter its own copy of the state's list; DelayedModeSwitch
            // receives hasMore and runs once the adapter has applied the list.
            $this.getShelfAdapter().submitList(CollectionsKt.toList(data), new DelayedModeSwitch($this, hasMore));
            $this.setRecycleViewCacheSize(data.size());
            $this.ensureDataIsEmpty();
            // Scene types 0 and 1 add a layout change listener to the recycler view; other scene
            // types, or a null recycler view, skip it.
            if (Intrinsics.areEqual(sceneType, "0") || Intrinsics.areEqual(sceneType, "1")) {
                View view2 = $this.recyclerView;
                if (view2 != null) {
                    view2.addOnLayoutChangeListener(new ColdStartStatsListener());
                }
            }
            // Removing before sending leaves at most one pending message 1138, so several
            // refreshes within 500 ms lead to one delivery, 500 ms after the last of them.
            $this.getHandler().removeMessages(1138);
            $this.getHandler().sendEmptyMessageDelayed(1138, 500);
        } else if (shelfState instanceof RecommendCategoryViewModel.ShelfState.ShelfEmpty) {
            $this.getIconServiceAdapter().setFooterState(5);
            $this.ensureDataIsEmpty();
            Logger.Companion $receiver = Logger.Companion;
            String TAG = "RecommendCategoryFragment->";
            $receiver.i(TAG, "HomeShelfFailure");
        } else if (shelfState instanceof RecommendCategoryViewModel.ShelfState.ShelfLoadMoreSuccess) {
            List data = ((RecommendCategoryViewModel.ShelfState.ShelfLoadMoreSuccess) shelfState).data;
            String sceneType = ((RecommendCategoryViewModel.ShelfState.ShelfLoadMoreSuccess) shelfState).sceneType;
            boolean hasMore = ((RecommendCategoryViewModel.ShelfState.ShelfLoadMoreSuccess) shelfState).hasMore;
            Logger.Companion $receiver = Logger.Companion;
            String TAG = "RecommendCategoryFragment->";
            $receiver.i(TAG, "HomeShelfMoreSuccess size is " + (data.size() + "- scene type is " + sceneType + " has more is -" + hasMore));
            int lastPosition = $this.getLayoutManager().findLastCompletelyVisibleItemPosition();
            // When the last item is fully visible and the view is not of the subclass tested here,
            // scrolling is stopped before the longer list is submitted.
            if (!($this.recyclerView instanceof HwRecyclerView) && lastPosition == $this.getLayoutManager().getItemCount() - 1) {
                RecyclerView recyclerView = $this.recyclerView;
                if (recyclerView != null) {
                    recyclerView.stopScroll();
                }
            }
            if ($this.homePageDataIsEmpty && !data.isEmpty()) {
                $this.markHomePageDataEmpty();
            }
            // This is compared against the adapter's count before the new list is submitted: with
            // 20 items shown and 30 received it is true, and StateChangeRunnable gets it together
            // with hasMore.
            boolean isContentChanged = $this.getShelfAdapter().getItemCount() != data.size();
            $this.getShelfAdapter().submitList(CollectionsKt.toList(data), (Runnable) new StateChangeRunnable(hasMore, isContentChanged, $this));
            $this.setRecycleViewCacheSize(data.size());
            $this.ensureDataIsEmpty();
        } else if (shelfState instanceof RecommendCategoryViewModel.ShelfState.ShelfFailed) {
            HomeLoadMoreFooterAdapter iconServiceAdapter = $this.getIconServiceAdapter();
            iconServiceAdapter.setFooterState(5);
            $this.ensureDataIsEmpty();
            Logger.Companion $receiver = Logger.Companion;
            String TAG = "RecommendCategoryFragment->";
            $receiver.i(TAG, "HomeShelfMoreFailure");
        }
        return Unit.INSTANCE;

    }
}
