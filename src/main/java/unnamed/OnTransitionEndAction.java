/*
 * Runs when a transition ends or is cancelled. It sets the shared transitionState to 1. For a
 * cover transition, it also replaces the fading cover container with the subject content list and
 * turns spring-back on.
 */
package unnamed;

import android.transition.Transition;

import com.hihonor.servicecardcenter.feature.subject.databinding.ActivityRecommendSubjectDetailBinding;
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnTransitionEndAction extends Lambda implements Function1 {
    public final RecommendSubjectDetailActivity activity;

    public OnTransitionEndAction(RecommendSubjectDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Transition: another type fails the cast with ClassCastException,
        // and null fails the null check.
        Intrinsics.checkNotNullParameter((Transition) obj, "it");
        // transitionState is static, so this write happens on every call and is seen by every
        // instance, whether or not a cover transition ran.
        RecommendSubjectDetailActivity.transitionState.setValue(1);
        LogUtils.Companion.d("onTransitionEnd or onTransitionCancel");
        if (this.activity.isCoverTransition) {
            ActivityRecommendSubjectDetailBinding binding = this.activity.mBinding;
            if (binding != null) {
                // 8 is View.GONE and the 0 below is View.VISIBLE, so the cover leaves the layout
                // and the content list takes its place.
                binding.clCoverContainerFade.setVisibility(8);
                ActivityRecommendSubjectDetailBinding binding2 = this.activity.mBinding;
                if (binding2 != null) {
                    binding2.rvSubjectContent.setVisibility(0);
                    ActivityRecommendSubjectDetailBinding binding3 = this.activity.mBinding;
                    if (binding3 != null) {
                        // Spring-back is turned on only here, at the end of a cover transition.
                        binding3.springBackView.springEnabled = true;
                        return Unit.INSTANCE;
                    }
                    // mBinding is read again before each step, and a null at any step throws the
                    // lateinit access error for mBinding.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Without a cover transition, only the state flag and the log change.
        return Unit.INSTANCE;
    }
}
