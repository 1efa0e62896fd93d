/*
 * Resizes a view while a ValueAnimator runs: each frame's animated value, which must be an Int,
 * becomes the layout height, and reassigning layoutParams requests a new layout.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

/**
 * 执行缩放动画时需要的更新监听器
 * Update listener
 */
internal class ZoomHeightUpdateListener(private val zoomView: View) :
  ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    val params = zoomView.layoutParams
    params.height = animation.animatedValue as Int
    zoomView.layoutParams = params
  }
}
