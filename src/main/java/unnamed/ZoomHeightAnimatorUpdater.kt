/*
 * Applies each animated Int value as the height of zoomView and reassigns its layout params so the
 * view takes the new height.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class ZoomHeightAnimatorUpdater(private val zoomView: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = zoomView.layoutParams
        val value = animation.animatedValue
        //按动画当前值修改 zoomView 的高度
        params.height = value as Int
        zoomView.layoutParams = params
    }
}
