package unnamed

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity

/**
 * Shared element enter transition of the subject detail page: while it runs the page is not ready
 * for card animations; when it ends (or is cancelled) it is.
 */
class EnterTransitionCallback(private val activity: RecommendSubjectDetailActivity) {
    fun onStart() {
        LogUtils.d("enter transition start")
        activity.isReady = false
    }

    fun onEnd() {
        LogUtils.d("enter transition end")
        activity.isReady = true
    }
}
