/*
 * Decides on each touch event whether ancestors may intercept. On a down event it blocks the
 * parent. On each move it keeps blocking only while horizontal travel since the previous event
 * exceeds vertical travel, so horizontal drags stay in this list.
 */
package com.hihonor.servicecardcenter.widget.recycleview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.math.abs

import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView

/**
 * 横向滚动优先，解决嵌套recycleView滑动冲突
 *
 */
open class HorNestedRecycleView constructor(context: Context, attrs: AttributeSet?)
    : HwRecyclerView(context, attrs){
    var lastX = 0
    var lastY = 0
    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_MOVE -> {
                val deltaX = (x - lastX).toInt()
                val deltaY = (y - lastY).toInt()
                parent.requestDisallowInterceptTouchEvent(abs(deltaX) > abs(deltaY))
            }
        }
        // Coordinates are stored after every event, so each move is compared with the previous
        // event, not with the down point.
        lastX = x.toInt()
        lastY = y.toInt()
        return super.dispatchTouchEvent(event)
    }
}
