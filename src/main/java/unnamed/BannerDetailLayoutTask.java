/*
 * Runnable that passes the recycler view's current vertical scroll offset to the banner detail
 * activity's scroll listener, so the listener can act on the present position without a real
 * scroll event. Before that it reads the height of the banner frame inside the list's first item
 * and the bottom edge of the activity's banner linear layout. Each value stays 0 when its view is
 * absent.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.banner.presentation.ui.BannerDetailActivity;
import com.hihonor.servicecenter.feature_banner.R;
import kotlin.jvm.internal.Intrinsics;

public final class BannerDetailLayoutTask
        implements Runnable {

    /**
     * 活动
     */
    public final BannerDetailActivity activity;

    /**
     * BannerDetailLayoutTask
     *
     * @param activity 活动
     */
    public BannerDetailLayoutTask(BannerDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Measures the header views and passes the current scroll offset on to the activity's scroll listener.
     */
    @Override
    public final void run() {
        int heightViewPager = 0;
        int heightLinear = 0;
        // int initFlag = BannerDetailActivity.INIT_FLAG; (class-init read; the activity has no such flag)
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        if (this.activity.recyclerView != null) {
            RecyclerView.LayoutManager manager = this.activity.recyclerView.getLayoutManager();
            // findViewByPosition returns null when position 0 is not laid out, for example when it
            // has been scrolled out of view, so the frame height then stays 0.
            View firstView = manager != null ? manager.findViewByPosition(0) : null;
            View viewPager = firstView != null ? firstView.findViewById(R.id.banner_detail_frameLayout) : null;
            if (viewPager != null) {
                heightViewPager = viewPager.getHeight();
            }
        }

        View linearView = this.activity.bannerLinearLayout;
        if (linearView != null) {
            heightLinear = linearView.getBottom();
        }
        if (this.activity.recyclerView != null) {
            // dx is 0 and dy is the whole offset from the top. With 300 px already scrolled, the
            // listener receives one 300 px step from the top instead of an incremental delta.
            this.activity.mRecyclerViewScrollListener.onScrolled(this.activity.recyclerView, 0, this.activity.recyclerView.computeVerticalScrollOffset());
        }
    }
}
