package unnamed

import android.animation.ValueAnimator
import android.view.View

/**
 * Applies the animated value as the height of [zoomView].
 * @param zoomView the view whose height is animated
 */
class ZoomHeightAnimatorListener(private val zoomView: View): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = zoomView.layoutParams
        // The animator must produce Int values, for example from ValueAnimator.ofInt. A Float
        // value would throw ClassCastException here.
        layoutParams.height = animation.animatedValue as Int
        // Assigning layoutParams back requests a new layout, so the height change appears on
        // screen.
        zoomView.layoutParams = layoutParams
    }
}
