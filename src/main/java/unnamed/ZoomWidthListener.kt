/*
 * Each animation frame writes the animated Int to the view's width, and reassigning the params
 * triggers relayout.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class ZoomWidthListener(private val zoomView: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = zoomView.layoutParams
        layoutParams.width = animation.animatedValue as Int
        zoomView.layoutParams = layoutParams
    }
}
