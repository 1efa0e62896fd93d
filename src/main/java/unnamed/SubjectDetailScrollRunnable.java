/*
 * Makes the subject-detail activity's scroll listener run once without a real scroll. It resets
 * lastVisiblePosition to -1 and then calls onScrolled on the content list with dx 0.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.subject.databinding.ActivityRecommendSubjectDetailBinding;
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectDetailScrollRunnable implements Runnable {
    public final RecommendSubjectDetailActivity activity;

    public SubjectDetailScrollRunnable(RecommendSubjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RecommendSubjectDetailActivity activity = this.activity;
        RecommendSubjectDetailActivity.Companion companion = RecommendSubjectDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The reset happens before the listener call, so the listener sees -1 instead of the last
        // recorded position.
        activity.lastVisiblePosition = -1;
        RecyclerView.OnScrollListener scrollListener = activity.scrollListener;
        ActivityRecommendSubjectDetailBinding binding = activity.mBinding;
        // mBinding is a late-initialised property. If this runs before it is set, it throws
        // UninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        HwRecyclerView rvSubjectContent = binding.rvSubjectContent;
        Intrinsics.checkNotNullExpressionValue(rvSubjectContent, "mBinding.rvSubjectContent");
        ActivityRecommendSubjectDetailBinding binding2 = activity.mBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // dy is the list's absolute vertical scroll offset, not a delta. Example: a list already
        // scrolled by 240 px produces onScrolled(list, 0, 240).
        scrollListener.onScrolled(rvSubjectContent, 0, binding2.rvSubjectContent.computeVerticalScrollOffset());
    }
}
