/*
 * Page-change listener for an HwViewPager inside a RecentServicesGroupFrameLayout. When paging
 * settles back to the idle state, it asks the layout's exposure helper to schedule an exposure
 * record. Scroll and selection callbacks do nothing.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonui.recent.widget.RecentServicesGroupFrameLayout;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

public final class RecentServicesPageListener implements HwViewPager.OnPageChangeListener {
    public final RecentServicesGroupFrameLayout servicesLayout;

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public RecentServicesPageListener(RecentServicesGroupFrameLayout servicesLayout) {
        this.servicesLayout = servicesLayout;
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // 0 is the idle scroll state
        if (state == 0) {
            RecyclerViewExposureHelper3 exposureHelper = this.servicesLayout.getRecyclerViewExposureHelper();
            // The layout may have no helper yet. In that case the idle event is dropped, and
            // nothing retries it later.
            if (exposureHelper != null) {
                exposureHelper.scheduleExposureRecord();
            }

        }
    }
}
