/*
 * Applies each ValueAnimator frame to a View: mode 0 writes the animated Int into the layout
 * height, and any other mode writes an animated Float into alpha.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class ViewAnimationUpdateListener(private val view: View, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            // 按动画值调整高度
            0 -> {
                val layoutParams = view.layoutParams
                // A non-Int animated value throws here, so mode 0 needs an integer animator.
                layoutParams.height = valueAnimator.animatedValue as Int
                // Reassigning layoutParams requests a new layout; changing height alone would not.
                view.layoutParams = layoutParams
            }

            // 其余模式按动画值调整透明度
            else -> {
                // Values that are not Float are ignored, leaving alpha unchanged.
                val alphaValue = valueAnimator.animatedValue as? Float
                alphaValue?.let { view.alpha = it }
            }
        }
    }
}
