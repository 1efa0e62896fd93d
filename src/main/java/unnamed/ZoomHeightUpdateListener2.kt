/*
 * On every animation frame, sets the view's height to the animator's current Int value;
 * reassigning layoutParams makes the view lay out again, and the animator must produce Int values.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

internal class ZoomHeightUpdateListener2(private val zoomView: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        var layoutParams = zoomView.layoutParams
        layoutParams.height = valueAnimator.animatedValue as Int
        zoomView.layoutParams = layoutParams
    }
}
