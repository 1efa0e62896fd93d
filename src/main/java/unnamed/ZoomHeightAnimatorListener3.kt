/*
 * Animator listener that copies each animated value into the view's layout height.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

/**
 * 修改高度的ValueAnimator
 */
class ZoomHeightAnimatorListener3(private val zoomView: View): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val params = zoomView.layoutParams
        // The animator must produce Int values, otherwise this cast throws on the first frame.
        params.height = valueAnimator.animatedValue as Int
        zoomView.layoutParams = params
    }
}
