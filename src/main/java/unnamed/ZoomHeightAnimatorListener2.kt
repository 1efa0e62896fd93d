/*
 * An animator update listener that sets the view's height to each animated Int value and reassigns
 * layoutParams so that the view lays out again.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class ZoomHeightAnimatorListener2(
    private val zoomView: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as Int).let {
            val layoutParams = zoomView.layoutParams
            layoutParams.height = it // 设置子视图高度
            zoomView.layoutParams = layoutParams
        }
    }
}
