/*
 * A recycler view that decides on every touch move whether its parent may intercept the gesture.
 * It claims the gesture on press and on moves more horizontal than vertical, and gives it back
 * otherwise; the touch point is saved after every event, so each move is measured against the
 * previous event.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView

/**
 * 处理滑动冲突的RecycleView
 */
class GameGridRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HwRecyclerView(context, attrs) {
    private var lastTouchY = 0
    private var lastTouchX = 0
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX: Int = (x - lastTouchX).toInt()
                val deltaY: Int = (y - lastTouchY).toInt()
                // Ties go to the parent: a move of 3 px right and 3 px down lets the parent
                // intercept again.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        lastTouchY = y.toInt()
        lastTouchX = x.toInt()
        return super.dispatchTouchEvent(event)
    }

}
