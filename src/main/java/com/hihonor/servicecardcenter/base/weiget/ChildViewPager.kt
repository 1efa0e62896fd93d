/*
 * Wraps a pager so that scrolling can be switched off, and so that in right-to-left layouts it
 * decides for each gesture whether its parent may take the touch. The scroll and touch overrides
 * return false when noScroll is set, and they log and return false if the superclass throws.
 * dispatchTouchEvent runs the RTL check before normal dispatch.
 */
package com.hihonor.servicecardcenter.base.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import kotlin.math.abs

class ChildViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    HwViewPager(context, attrs) {
    private var lastTouchX = 0
    private var lastTouchY = 0
    /**
     * When true, the pager neither scrolls, intercepts nor handles touches.
     */
    var noScroll = false
    var rtlInterceptor = true

    override fun canScrollHorizontally(direction: Int): Boolean {
        if (noScroll) {
            return false
        }
        return try {
            super.canScrollHorizontally(direction)
        } catch (e: Exception) {
            LogUtils.d("canScrollHorizontally ->$e")
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (noScroll) {
            return false
        }

        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            LogUtils.d("onInterceptTouchEvent ->$e")
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (noScroll) {
            return false
        }
        return try {
            super.onTouchEvent(ev)
        } catch (e: Exception) {
            LogUtils.d("onTouchEvent ->$e")
            false
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Errors here, such as adapter!! failing on a move, are logged, and the event is still
        // dispatched.
        if (isRTL() && rtlInterceptor) {
            try {
                interceptTouchForParent(ev)
            } catch (e: Exception) {
                LogUtils.e("ChildViewPager err $ev")
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun interceptTouchForParent(ev: MotionEvent) {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Claims the gesture at its start and records the starting point that later moves
                // are compared against.
                parent.requestDisallowInterceptTouchEvent(true)
                lastTouchX = ev.x.toInt()
                lastTouchY = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x.toInt()
                val y = ev.y.toInt()

                // Mostly vertical moves go to the parent, and equal distances count as horizontal.
                // For example, a move from (100,100) to (130,110) has dx 30 above dy 10 and x
                // grew, so on the last page the parent may intercept.
                if (abs(x - lastTouchX) < abs(y - lastTouchY)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else if (x - lastTouchX > 0) {
                    if (currentItem == adapter!!.count - 1) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else if (currentItem < adapter!!.count - 1) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    // A move with no x change, including no movement at all, keeps the gesture in
                    // the pager. A leftward move on the first page releases it to the parent.
                    if (x - lastTouchX == 0) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else if (currentItem == 0) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else if (currentItem > 0) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
    }
}
