/*
 * Animates a view's width by copying each Int frame value of a ValueAnimator into its layout
 * params.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class ZoomAnimatorUpdateListener(@JvmField val zoomView: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = zoomView.layoutParams
        // The cast requires an Int animator, such as one from ValueAnimator.ofInt; a float
        // animator makes it throw.
        layoutParams.width = animation.animatedValue as Int
        zoomView.layoutParams = layoutParams
    }
}
