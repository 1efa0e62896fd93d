package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Height step of the search history fold/unfold animation (SearchDefaultFragment): each Int value of
 * the animator becomes [layoutParams].height and is set back on [target].
 */
class HeightUpdateListener(
    private val layoutParams: ViewGroup.LayoutParams?,
    private val target: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val height = animation.animatedValue as? Int ?: return
        val params = layoutParams ?: return
        params.height = height
        target.layoutParams = params
    }
}
