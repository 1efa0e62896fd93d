package unnamed

import android.transition.Transition
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity

/**
 * Forwards the page's shared element enter transition to its start and end callbacks; a cancel
 * counts as an end.
 */
class EnterTransitionListener(
    private val startCallback: EnterTransitionCallback,
    private val endCallback: EnterTransitionCallback,
    private val activity: RecommendSubjectDetailActivity
) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) = startCallback.onStart()

    override fun onTransitionEnd(transition: Transition) {
        transition.removeListener(this)
        endCallback.onEnd()
    }

    override fun onTransitionCancel(transition: Transition) {
        transition.removeListener(this)
        endCallback.onEnd()
    }

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
