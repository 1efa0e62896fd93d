package unnamed

import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity

/**
 * First layout pass of the subject detail page: for a single-service subject (type 1) the
 * suspended card is inflated from its stub and laid out; the toolbar takes the list's offset.
 */
class InitLayoutTask(private val activity: RecommendSubjectDetailActivity) : Runnable {
    override fun run() {
        val binding = activity.binding
        val stub = binding.vbSuspendedCardHorizontalBar
        if (activity.viewModel.requestedSubject?.subjectType == 1 && !stub.isInflated) {
            stub.viewStub?.inflate()
            activity.cardBinding = stub.binding as? com.hihonor.servicecardcenter.feature.subject.databinding.LayoutRecommendCardHorizontalBarBinding
            activity.adjustCardLayout()
        }
        RecommendSubjectDetailActivity.updateToolbarAlpha(activity, binding.rvSubjectContent.computeVerticalScrollOffset())
    }
}
