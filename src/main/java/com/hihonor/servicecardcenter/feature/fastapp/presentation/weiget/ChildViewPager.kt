/*
 * In right-to-left layouts, this pager decides on each touch whether its parent may take over the
 * gesture. dispatchTouchEvent passes every event to updateParentInterceptState before normal
 * dispatch. That method stores the down position in x1 and y1, then judges each move against that
 * stored position.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager

class ChildViewPager : HwViewPager {
    /**
     * Down position in pixels, cut to Int. It keeps its value until the next down, because up and
     * cancel events are not handled.
     */
    private var x1 = 0
    private var y1 = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun updateParentInterceptState(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
                x1 = event.x.toInt()
                y1 = event.y.toInt()
                return
            }

            MotionEvent.ACTION_MOVE -> {
                val x2 = event.x.toInt()
                val y2 = event.y.toInt()
                // The drag counts as vertical only when dy is strictly larger than dx, so with dx
                // 30 and dy 30 the move is treated as horizontal.
                if (Math.abs(x2 - x1) < Math.abs(y2 - y1)) {
                    // 上下滑动
                    parent.requestDisallowInterceptTouchEvent(false)
                } else if (x2 - x1 > 0) {
                    // 向右滑动
                    if (currentItem == adapter!!.count - 1) {
                        // On the last page, a rightward drag is handed to the parent. For example,
                        // with a start x of 100, a move to x 160 and y 110, 5 pages and
                        // currentItem 4, the parent may intercept.
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else if (currentItem < adapter!!.count - 1) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else if (x2 - x1 == 0) {

                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    // For a leftward drag, the parent may take it on the first page, and the pager
                    // keeps it on any other page.
                    if (currentItem == 0) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else if (currentItem > 0) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        if (isRTL()) {
            // A null adapter makes the !! throw. The exception is logged, and dispatch still goes
            // on through super.
            try {
                updateParentInterceptState(ev)
            } catch (e: Exception) {
                LogUtils.e("ChildViewPager err $ev")
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
