package unnamed

import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity

/**
 * After a configuration change has been laid out, the toolbar takes the list's offset again.
 */
class ConfigChangedTask(private val activity: RecommendSubjectDetailActivity) : Runnable {
    override fun run() {
        RecommendSubjectDetailActivity.updateToolbarAlpha(
            activity, activity.binding.rvSubjectContent.computeVerticalScrollOffset()
        )
    }
}
