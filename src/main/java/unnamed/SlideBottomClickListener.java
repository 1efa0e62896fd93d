/*
 * Click listener bound to a CpSettingActivity that hides the activity's slide-bottom layout on
 * click.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.news.presentation.ui.CpSettingActivity;
import com.hihonor.servicecardcenter.feature.news.presentation.ui.view.SlideBottomLayout;
import kotlin.jvm.internal.Intrinsics;

public final class SlideBottomClickListener implements View.OnClickListener {
    public final CpSettingActivity this$0;

    public SlideBottomClickListener(CpSettingActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onClick(View view) {
        CpSettingActivity activity = this.this$0;
        int id = CpSettingActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SlideBottomLayout slideBottomLayout2 = activity.slideBottomLayout;
        // The layout field may be null; in that case the hide call is skipped and the click does
        // nothing.
        if (slideBottomLayout2 != null) {
            slideBottomLayout2.hide();
        }
    }
}
