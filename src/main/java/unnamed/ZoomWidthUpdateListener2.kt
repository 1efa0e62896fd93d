package unnamed

import android.animation.ValueAnimator
import android.view.View

/**
 * width params modifier
 * Modify view's width
 * @property zoomView {@link View} which need to zoom
 */
class ZoomWidthUpdateListener(val zoomView: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val lp = zoomView.layoutParams
        // The animator must produce Int values, e.g. ValueAnimator.ofInt.
        lp.width = animation.animatedValue as Int
        // Reassigning the params makes the view lay out again.
        zoomView.layoutParams = lp
    }
}
