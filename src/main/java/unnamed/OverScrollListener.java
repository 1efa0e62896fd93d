/*
 * Logs over-scroll events from a Hw recycler view for a recommend subject detail screen. When the
 * view over-scrolls with a positive offset, it resets the content list's vertical translation to
 * zero.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.uikit.hwrecyclerview.widget.HwOnOverScrollListener;

public final class OverScrollListener implements HwOnOverScrollListener {
    /**
     * Only its binding's rvSubjectContent is touched, and only from onOverScrolled.
     */
    public final RecommendSubjectDetailActivity holder;

    public OverScrollListener(RecommendSubjectDetailActivity holder) {
        this.holder = holder;
    }

    @Override // com.hihonor.uikit.hwrecyclerview.widget.HwOnOverScrollListener
    public final void onOverScrollEnd() {
        LogUtils.Companion.d(" onOverScrollEnd");
    }

    @Override // com.hihonor.uikit.hwrecyclerview.widget.HwOnOverScrollListener
    public final void onOverScrollStart() {
        LogUtils.Companion.d(" onOverScrollStart");
    }

    @Override // com.hihonor.uikit.hwrecyclerview.widget.HwOnOverScrollListener
    public final void onOverScrolled(float f) {
        LogUtils.Companion.d(" onOverScrolled offset = " + f);
        // Only positive offsets reset the translation. Zero and negative offsets are logged but
        // leave rvSubjectContent's translationY as it is.
        if (f > 0.0f) {
            this.holder.binding.rvSubjectContent.setTranslationY(0.0f);
        }
    }
}
