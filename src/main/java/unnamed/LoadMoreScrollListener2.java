/*
 * Scroll listener that drives load-more for a RecommendSubjectAdapter. When scrolling stops, it
 * calls the adapter's loadMoreListener if the last visible row is the adapter's last item, more
 * data exists, and loadMoreStatus is not 3. While scrolling, it turns HwRecyclerView fling and
 * overscroll off near a load-more point and back on otherwise. Only LinearLayoutManager layouts
 * are handled; others are ignored.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener2 extends RecyclerView.OnScrollListener {
    /**
     * Set on every onScrolled call, so it reflects only the latest delta; a zero or upward delta
     * makes it false.
     */
    public boolean scrollingDown;
    public final RecommendSubjectAdapter loadMoreHelper;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // Acts only when the scroll becomes idle (state 0); dragging and settling states return
        // early.
        if (newState != 0) {
            return;
        }
        LogUtils.Companion.d("onScrollStateChanged");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager == null) {
            return;
        }
        Integer num = null;
        Integer checkCoreRecycleDataRevision = Integer.valueOf(linearLayoutManager.findLastVisibleItemPosition());
        // -1 means no visible item, for example an empty list, and ends the check.
        if (checkCoreRecycleDataRevision.intValue() != -1) {
            num = checkCoreRecycleDataRevision;
        }
        if (num == null) {
            return;
        }
        RecommendSubjectAdapter recommendSubjectAdapter = this.loadMoreHelper;
        int intValue = num.intValue();
        LogUtils.Companion.d("lastVisible = " + intValue + "  mLoadMoreStatus = " + StatusNames.nameOf(recommendSubjectAdapter.loadMoreStatus));
        // With 20 items, a last visible position of 19 gives 19 + 1 == 20 and loading proceeds; a
        // last visible position of 18 returns.
        if (intValue + 1 != recommendSubjectAdapter.getItemCount() || recommendSubjectAdapter.loadMoreStatus == 3 || !recommendSubjectAdapter.hasMore) {
            return;
        }
        Function0<Unit> function0 = recommendSubjectAdapter.loadMoreListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        this.scrollingDown = dy > 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        View findViewByPosition = linearLayoutManager.findViewByPosition(linearLayoutManager.findLastVisibleItemPosition());
        // Uses -1 when no view is laid out at that position, which never matches type 5 below.
        int itemViewType = findViewByPosition == null ? -1 : linearLayoutManager.getItemViewType(findViewByPosition);
        RecommendSubjectAdapter recommendSubjectAdapter = this.loadMoreHelper;
        // Fling and overscroll are disabled when the footer exists, more data exists and the list
        // moves down, or when the last visible row has view type 5 and more data exists. In every
        // other case they are re-enabled.
        if (!(recommendSubjectAdapter.hasLoadMoreFooter && recommendSubjectAdapter.hasMore && this.scrollingDown) && (itemViewType != 5 || !recommendSubjectAdapter.hasMore)) {
            if (recyclerView instanceof HwRecyclerView) {
                HwRecyclerView hwRecyclerView = (HwRecyclerView) recyclerView;
                hwRecyclerView.enablePhysicalFling(true);
                hwRecyclerView.enableOverScroll(true);
                return;
            }
            return;
        }
        if (recyclerView instanceof HwRecyclerView) {
            HwRecyclerView hwRecyclerView2 = (HwRecyclerView) recyclerView;
            hwRecyclerView2.enablePhysicalFling(false);
            hwRecyclerView2.enableOverScroll(false);
        }
    }

    public LoadMoreScrollListener2(RecommendSubjectAdapter recommendSubjectAdapter) {
        this.loadMoreHelper = recommendSubjectAdapter;
    }
}
