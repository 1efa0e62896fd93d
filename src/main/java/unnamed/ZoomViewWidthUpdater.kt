/*
 * Copies each animation frame's integer value into the view's layout width, resizing the view as
 * it animates.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class ZoomViewWidthUpdater(val `$zoomView`: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val layoutParams = `$zoomView`.layoutParams
        val animatedValue = animator.animatedValue
        // The animator must produce Int values, or this cast throws.
        layoutParams.width = animatedValue as Int
        // Reassigning layoutParams makes the view lay out again with the new width.
        `$zoomView`.layoutParams = layoutParams
    }
}
