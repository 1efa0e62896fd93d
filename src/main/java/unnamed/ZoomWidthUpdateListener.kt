package unnamed

import android.animation.ValueAnimator
import android.view.View

/**
 * 动画更新监听类，用于更新视图的宽度。
 *
 * @property zoomView 需要更新宽度的视图。
 */
class ZoomWidthUpdateListener(private val zoomView: View) : ValueAnimator.AnimatorUpdateListener {

    /**
     * 处理动画更新事件的回调方法。
     *
     * 该方法在动画的每个更新帧被调用，用于更新视图的宽度以反映动画进度。
     * 它通过获取当前动画的值来设置视图的宽度参数，并应用这些参数来更新视图的外观。
     *
     * @param animation 动画实例，允许访问动画当前的属性值。
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        /**
         * 获取视图的布局参数。
         */
        val layoutParams = zoomView.layoutParams
        /**
         * 将动画的当前值赋给布局参数的宽度。
         */
        // The animator must produce Int values, e.g. ValueAnimator.ofInt.
        layoutParams.width = animation.animatedValue as Int
        /**
         * 应用新的布局参数到视图上，以更新视图的外观。
         */
        // Reassigning the params makes the view lay out again.
        zoomView.layoutParams = layoutParams
    }
}
