/*
 * Keeps horizontal drags inside the pager and lets the parent take over clearly vertical ones.
 * Each touch sequence starts by blocking the parent's interception and releases it once the
 * movement is steep enough. On every attach after the first, a private first-layout flag of the
 * pager base class is reset by reflection.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.servicecore.utils.setBooleanFiled
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import kotlin.math.abs
import kotlin.math.sqrt

/***
 * 处理与父容器的滑动冲突
 * 竖向滑动时恢复父容器的事件拦截
 */
class NestingViewPager(context: Context, attrs: AttributeSet?) :
    HwViewPager(context, attrs) {

    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when(ev?.action){
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Releases the parent when vertical travel exceeds √5 (about 2.24) times
                // horizontal travel. For example, dx 10 with dy 25 releases, since 25 > 22.4, but
                // dy 20 does not. Once released, the parent stays free until the next ACTION_DOWN.
                if((abs(ev.y - downY)).toDouble() > (abs(ev.x - downX)) * sqrt(5.0)){
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private var hasAttached: Boolean = true

    private var resetFirstLayoutEnabled = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 再次附加到窗口时，通过反射重置 mIsFirstLayout
        if(resetFirstLayoutEnabled && !hasAttached) {
            setBooleanFiled(
                this,
                com.hihonor.uikit.hwviewpager.widget.HwViewPager::class.java,
                "mIsFirstLayout",
                false
            )
        }
        hasAttached = false
    }
}
