/*
 * Recycler view that stops its parent from intercepting a gesture from touch-down, and lets the
 * parent intercept again once a move is steep enough vertically.
 */
package com.hihonor.servicecardcenter.base.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView

class NestingRecyclerView(context: Context, attributeSet: AttributeSet?) : HwRecyclerView(context, attributeSet) {
    private var downY: Float = 0f
    private var downX: Float = 0f

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val offset2: Float = Math.abs(event.y - downY)
                val offset1: Float = Math.abs(event.x - downX)
                val d: Double = Math.sqrt(5.toDouble())
                // Vertical travel from the down point must exceed √5 times the horizontal travel.
                // Example: dx 10 and dy 23 give 23 > 22.36, so the parent may intercept again; dy
                // 22 would not.
                if (offset2 > d * offset1) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
