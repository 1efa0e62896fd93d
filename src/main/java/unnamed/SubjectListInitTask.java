/*
 * A deferred task that attaches an exposure helper to the subject detail activity's content
 * recycler view and starts it. The helper is stored on the activity's exposureHelper field.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.subject.databinding.ActivityRecommendSubjectDetailBinding;
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectListInitTask implements Runnable {
    public final RecommendSubjectDetailActivity activity;

    @Override
    public final void run() {
        RecommendSubjectDetailActivity recommendSubjectDetailActivity = this.activity;
        RecommendSubjectDetailActivity.Companion companion = RecommendSubjectDetailActivity.Companion;
        ActivityRecommendSubjectDetailBinding activityRecommendSubjectDetailBinding = recommendSubjectDetailActivity.mBinding;
        // mBinding is a late-initialised property, so running this task before it is set throws
        // the uninitialised-property exception. The throw null after it is never reached.
        if (activityRecommendSubjectDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The helper receives this recycler view and a listener bound back to the activity. It is
        // assigned to the activity and started in one expression.
        HwRecyclerView hwRecyclerView = activityRecommendSubjectDetailBinding.rvSubjectContent;
        (recommendSubjectDetailActivity.exposureHelper = new RecyclerViewExposureHelper3<>(hwRecyclerView, 0, new SubjectExposureListener(recommendSubjectDetailActivity), null, true, null, 42)).start();
    }

    public SubjectListInitTask(RecommendSubjectDetailActivity recommendSubjectDetailActivity) {
        this.activity = recommendSubjectDetailActivity;
    }
}
