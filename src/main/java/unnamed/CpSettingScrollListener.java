/*
 * Links a scroll view to the bottom arrow of the setting screen, so the arrow's progress follows
 * how far the sliding bottom layout has scrolled.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.news.presentation.ui.CpSettingActivity;
import com.hihonor.servicecardcenter.feature.news.presentation.ui.view.BottomLayoutArrow;
import com.hihonor.servicecardcenter.feature.news.presentation.ui.view.SlideBottomLayout;

public final class CpSettingScrollListener implements View.OnScrollChangeListener {
    public final CpSettingActivity activity;
    public final SlideBottomLayout bottomLayout;

    public CpSettingScrollListener(CpSettingActivity cpSettingActivity, SlideBottomLayout slideBottomLayout) {
        this.activity = cpSettingActivity;
        this.bottomLayout = slideBottomLayout;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The arrow view can be absent on the activity, and then the scroll event is ignored.
        BottomLayoutArrow arrowView = this.activity.arrowView;
        if (arrowView != null) {
            // Progress falls linearly from 1 to 0 as scrollY grows; with a maximum distance of
            // 200, scrollY 50 gives 0.75.
            arrowView.setProgress(1 - scrollY * 1.0F / this.bottomLayout.getMovedMaxDis());
        }
    }
}
