package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity

/**
 * Ends a suspended card animation of the subject detail page: its update listeners are dropped and
 * the page forgets the animator.
 */
class CardAnimatorListener(private val activity: RecommendSubjectDetailActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        LogUtils.d("card animation end")
        (animation as? ValueAnimator)?.removeAllUpdateListeners()
        if (activity.animator === animation) {
            activity.animator = null
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
