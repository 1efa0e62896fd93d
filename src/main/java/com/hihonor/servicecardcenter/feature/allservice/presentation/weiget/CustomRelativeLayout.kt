/*
 * A RelativeLayout that passes its measured height to the single listener set last, after every
 * layout pass.
 */
package com.hihonor.servicecardcenter.feature.allservice.presentation.weiget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class CustomRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    // 定义一个回调函数，用于通知外部 RelativeLayout 高度的变化
    private var heightChangedListener: ((Int) -> Unit)? = null

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // super runs first so the children are placed before the callback, which fires even when
        // changed is false.
        super.onLayout(changed, left, top, right, bottom)
        // 在布局发生变化后触发回调函数
        heightChangedListener?.invoke(measuredHeight)
    }

    fun setHeightChangedListener(listener: (Int) -> Unit) {
        heightChangedListener = listener
    }
}
