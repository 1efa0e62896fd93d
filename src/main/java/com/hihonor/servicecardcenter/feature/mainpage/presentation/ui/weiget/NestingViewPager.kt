/*
 * Captures the down point and blocks ancestor interception, then on each move releases the block
 * once the drag is clearly vertical. Visibility changes are not forwarded to the base pager.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * 嵌套使用的viewpager，纵向滑动明显时交由父容器处理
 */
class NestingViewPager @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : HwViewPager(context, attributeSet) {

    private var x1 = 0F
    private var y1 = 0F
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when(ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                x1 = ev.x
                y1 =ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Compares total travel since down. sqrt(5) is about 2.24, so dx 10 with dy 23
                // releases the parent, while dy 22 keeps it blocked.
                if (abs(ev.y - y1)>abs(ev.x - x1)*sqrt(5.0)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onVisibilityChanged(view: View, visibility: Int) {
        // 不调用父类实现，忽略可见性变化
    }

}
