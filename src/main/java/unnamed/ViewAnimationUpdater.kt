/*
 * Applies each ValueAnimator frame to one view: type 0 writes the Int value as layout width and
 * reassigns the params so the view relays out; any other type needs a TextView and sets its pixel
 * text size from a Float, ignoring non-Float values.
 */
package unnamed

import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.View
import android.widget.TextView

class ViewAnimationUpdater(private val targetView: View, private val animationType: Int) : ValueAnimator.AnimatorUpdateListener{

    /**
     * 在动画的每一帧更新时调用此方法，直接设置目标 View 的宽度或文本大小。
     *
     * @param animation 触发此回调的 ValueAnimator 实例。
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (animationType) {
            // 0: 宽度动画
            0 -> {
                val layoutParams = targetView.layoutParams
                layoutParams.width = animation.animatedValue as Int
                targetView.layoutParams = layoutParams
            }
            else -> {
                val textView = targetView as TextView
                (animation.animatedValue as? Float)?.let {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                }
            }
        }
    }
}
