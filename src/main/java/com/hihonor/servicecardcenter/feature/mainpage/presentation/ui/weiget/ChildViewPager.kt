/*
 * A pager that, for each gesture, decides whether its parent may intercept touches. Vertical
 * swipes go to the parent, and horizontal swipes stay here until the pager is on an end page. This
 * logic runs only when isRTL() is true; otherwise touch dispatch is unchanged. downX and downY
 * record the gesture start on ACTION_DOWN, and each ACTION_MOVE compares against them.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import kotlin.math.abs

class ChildViewPager(context: Context, attrs: AttributeSet?) : HwViewPager(context, attrs) {

    /**
     * Gesture start in view pixels, written on ACTION_DOWN and read on every later move.
     */
    private var downX = 0
    private var downY = 0

    /**
     * 根据滑动方向和当前页决定是否允许父布局拦截触摸事件
     */
    private fun interceptParentTouch(ev: MotionEvent) {
        val x: Int
        val y: Int
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Until a move shows the direction, the parent is blocked from intercepting.
                parent.requestDisallowInterceptTouchEvent(true)
                downX = ev.x.toInt()
                downY = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                x = ev.x.toInt()
                y = ev.y.toInt()
                // For example, dx 5 and dy 20 mean vertical movement dominates, so the parent may
                // intercept; equal magnitudes count as horizontal.
                if (abs(x - downX) < abs(y - downY)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    if (x - downX > 0) {
                        // A positive dx on the last page (count - 1) hands the gesture to the
                        // parent; a missing adapter throws here and is caught in
                        // dispatchTouchEvent.
                        if (currentItem == adapter!!.count - 1) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else if (currentItem < adapter!!.count - 1) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    } else if (x - downX == 0) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // A negative dx on page 0 hands the gesture to the parent; on later pages
                        // the pager keeps it.
                        if (currentItem == 0) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else if (currentItem > 0) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isRTL()) {
            // Errors are logged and swallowed, so the event still reaches
            // super.dispatchTouchEvent.
            try {
                interceptParentTouch(ev)
            } catch (e: Exception) {
                LogUtils.e("ChildViewPager err $ev")
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
