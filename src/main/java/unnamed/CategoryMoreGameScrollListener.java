/*
 * Drives paged loading and fling behaviour for a RecyclerView whose adapter is the
 * CategoryGameAdapter held here. When scrolling settles to idle with the last item showing, it
 * calls the adapter's onLoadMore callback. On each scroll it records the direction and turns fling
 * and overscroll off or on, depending on whether more items remain. Both callbacks return early
 * when the adapter's category has type "-1", and they only act with a LinearLayoutManager. The
 * adapter owns all paging state (hasMore, load state, footer), and this listener only reads it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryMoreGameScrollListener extends RecyclerView.OnScrollListener {
    /**
     * The adapter whose paging state is read and whose load-more callback is fired; it is fixed at
     * construction.
     */
    public final CategoryGameAdapter holder;
    /**
     * Set on each onScrolled call outside the "-1" category: true only for dy > 0, so a
     * zero-distance or upward scroll clears it.
     */
    public boolean scrollingDown;

    public CategoryMoreGameScrollListener(CategoryGameAdapter categoryMoreGameAdapter2) {
        this.holder = categoryMoreGameAdapter2;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        Category category = this.holder.getCategory();
        // A null category yields a null type, which does not match "-1", so paging still runs.
        if (Intrinsics.areEqual(category != null ? category.getCategoryType() : null, "-1")) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        // Only a settled list with more items to fetch is checked; drags and flings in progress
        // are ignored.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !this.holder.getHasMore()) {
            return;
        }
        // Load the next page once scrolling stops on the last item
        Integer valueOf = Integer.valueOf(((LinearLayoutManager) layoutManager).findLastVisibleItemPosition());
        // findLastVisibleItemPosition returns -1 when no item is visible; that value is mapped to
        // null so the next check exits.
        Integer num = valueOf.intValue() != -1 ? valueOf : null;
        // Example: with 20 items the last index is 19, and 19 + 1 == 20 triggers a load. After a
        // failed load, no automatic retry happens until the load state changes.
        if (num == null || num.intValue() + 1 != this.holder.getItemCount() || Intrinsics.areEqual(this.holder.getLoadState(), LoadState.LoadMoreFailure.INSTANCE)) {
            return;
        }
        CategoryGameAdapter categoryMoreGameAdapter2 = this.holder;
        if (categoryMoreGameAdapter2.getHasMore()) {
            Logger.Companion.d("CategoryMoreGame->", "load more ");
            Function0<Unit> function0 = categoryMoreGameAdapter2.getOnLoadMore();
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        Category category = this.holder.getCategory();
        if (Intrinsics.areEqual(category != null ? category.getCategoryType() : null, "-1")) {
            return;
        }
        this.scrollingDown = dy > 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            View findViewByPosition = linearLayoutManager.findViewByPosition(linearLayoutManager.findLastVisibleItemPosition());
            // A last visible view that is not found yields -1, which never equals 5.
            int itemViewType = findViewByPosition != null ? linearLayoutManager.getItemViewType(findViewByPosition) : -1;
            CategoryGameAdapter categoryMoreGameAdapter2 = this.holder;
            // Fling and overscroll are turned off while more items can still be loaded at the end
            if ((categoryMoreGameAdapter2.getHasLoadMoreFooter() && categoryMoreGameAdapter2.getHasMore() && this.scrollingDown) || (itemViewType == 5 && categoryMoreGameAdapter2.getHasMore())) {
                // The cast throws if the view is not this HwRecyclerView type, so the listener
                // must only be attached to such a view.
                HwRecyclerView hwRecyclerView = (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) recyclerView;
                hwRecyclerView.enablePhysicalFling(false);
                hwRecyclerView.enableOverScroll(false);
            } else {
                HwRecyclerView hwRecyclerView = (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) recyclerView;
                hwRecyclerView.enablePhysicalFling(true);
                hwRecyclerView.enableOverScroll(true);
            }
        }
    }
}
