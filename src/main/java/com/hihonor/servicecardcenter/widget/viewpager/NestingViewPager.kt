/*
 * Keeps horizontal drags for this pager but hands steep vertical drags back to the ancestors.
 * Whether a drag counts as vertical is judged by the total offset from the down point. On every
 * attach after the first, it also sets HwViewPager's mIsFirstLayout to false through
 * setBooleanFiled.
 */
package com.hihonor.servicecardcenter.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.servicecore.utils.setBooleanFiled
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * HwViewPager 嵌套可滚动控件时，按滑动方向决定是否允许父容器拦截触摸事件
 */
class NestingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : HwViewPager(context, attrs) {
    private var resetFirstLayout = true
    private var downX = 0F
    private var downY = 0F
    private var firstAttach = true

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        when(ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Stops every ancestor from intercepting from the start of the gesture, until a
                // steep vertical move releases them.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dY = abs(ev.y - downY)
                val dX = abs(ev.x - downX)
                // The threshold is sqrt(5), about 2.24. For example, 10 px across and 30 px down
                // passes because 30 > 22.4, while 10 across and 20 down does not. Once ancestors
                // are released, nothing in this gesture blocks them again.
                if (dY > sqrt(5.0) * dX) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // firstAttach is cleared only after this check, so the first attach leaves the flag alone.
        // resetFirstLayout must also be true.
        if (resetFirstLayout && !firstAttach) {
            setBooleanFiled(
                this,
                com.hihonor.uikit.hwviewpager.widget.HwViewPager::class.java,
                "mIsFirstLayout",
                false
            )
        }
        firstAttach = false
    }
}
