package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity

/**
 * Moves the subject detail page's suspended card in (show) or below the screen (hide) on the
 * page's spring for that direction; when the page is not ready yet it is placed without animation.
 */
class CardAnimationTask(
    private val view: View,
    private val show: Boolean,
    private val activity: RecommendSubjectDetailActivity,
    private val postAnimation: Boolean
) : Runnable {
    override fun run() {
        val hidden = (view.height + (view.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.bottomMargin.orZero()).toFloat()
        val target = if (show) 0f else hidden
        if (!postAnimation) {
            view.translationY = target
            return
        }
        val spring = if (show) activity.cardInSpring else activity.cardOutSpring
        activity.animator = ValueAnimator.ofFloat(view.translationY, target).apply {
            duration = 500L
            interpolator = SpringInterpolator(spring.stiffness, spring.damping, 1f, 0f, 0.001f)
            addUpdateListener { view.translationY = it.animatedValue as Float }
            addListener(activity.animatorListener)
            start()
        }
    }

    private fun Int?.orZero(): Int = this ?: 0
}
