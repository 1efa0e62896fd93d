/*
 * Watches a CategoryMoreGameAdapter's list as it scrolls. When scrolling stops with the last row
 * in view, it may ask the adapter for more data. On each scroll it turns fling and overscroll off
 * or on, based on the footer, the last visible row's type and the scroll direction. Both callbacks
 * act only when the layout manager is a LinearLayoutManager.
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

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Set from the latest vertical delta: true when dy was positive.
     */
    public boolean isScrollingDown;
    public final CategoryMoreGameAdapter host;

    public LoadMoreScrollListener(CategoryMoreGameAdapter categoryMoreGameAdapter) {
        this.host = categoryMoreGameAdapter;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // State 0 is RecyclerView's idle state, so the check runs once a scroll settles, not
            // on every frame.
            if (i == 0 && this.host.getNoMoreData()) {
                Integer valueOf = Integer.valueOf(((LinearLayoutManager) layoutManager).findLastVisibleItemPosition());
                // -1 means no row is visible, which drops the check.
                if (!(valueOf.intValue() != -1)) {
                    valueOf = null;
                }
                if (valueOf != null) {
                    CategoryMoreGameAdapter categoryMoreGameAdapter = this.host;
                    // Request the next page once the last item is visible and nothing is loading.
                    if (valueOf.intValue() + 1 == categoryMoreGameAdapter.getItemCount() && !Intrinsics.areEqual(categoryMoreGameAdapter.getLoadState(), LoadState.Loading.INSTANCE) && categoryMoreGameAdapter.getNoMoreData() && categoryMoreGameAdapter.isRefreshing()) {
                        // Besides the position and load-state checks, this branch also needs
                        // getNoMoreData() and isRefreshing() to both return true. Example: with 20
                        // items the last visible position must be 19, since 19 + 1 == 20.
                        Logger.Companion.d("CategoryMoreGameWithBg->", "scroll to load more ");
                        Function0<Unit> function0 = categoryMoreGameAdapter.getOnLoadMoreRequest();
                        // The load-more callback is optional; with none set, reaching the end only
                        // logs.
                        if (function0 != null) {
                            function0.invoke();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        Category category = this.host.getCategory();
        // Category type "-1" skips all fling and overscroll handling, leaving both settings as
        // they were.
        if (Intrinsics.areEqual(category != null ? category.getCategoryType() : null, "-1")) {
            return;
        }
        this.isScrollingDown = i2 > 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            View findViewByPosition = linearLayoutManager.findViewByPosition(linearLayoutManager.findLastVisibleItemPosition());
            // -1 stands for no view at the last visible position, which never matches type 5.
            int itemViewType = findViewByPosition != null ? linearLayoutManager.getItemViewType(findViewByPosition) : -1;
            CategoryMoreGameAdapter categoryMoreGameAdapter = this.host;
            if ((categoryMoreGameAdapter.getHasLoadMoreFooter() && categoryMoreGameAdapter.getNoMoreData() && this.isScrollingDown) || (itemViewType == 5 && categoryMoreGameAdapter.getNoMoreData())) {
                // The cast assumes the list is an HwRecyclerView; both effects stay off until a
                // later scroll that fails this test turns them back on.
                HwRecyclerView hwRecyclerView = (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) recyclerView;
                hwRecyclerView.enablePhysicalFling(false);
                hwRecyclerView.enableOverScroll(false);
                return;
            }
            HwRecyclerView hwRecyclerView2 = (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) recyclerView;
            hwRecyclerView2.enablePhysicalFling(true);
            hwRecyclerView2.enableOverScroll(true);
        }
    }
}
