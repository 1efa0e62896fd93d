/*
 * A horizontal RecyclerView for use inside a scrolling parent. It decides on each touch event
 * whether the parent may take the gesture. Horizontal moves stay with this list, and vertical
 * moves can go to the parent.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import kotlin.math.abs

class NestingHorizontalRecycleView @JvmOverloads constructor(context: Context,attrs: AttributeSet) : HwRecyclerView(context,attrs) {
    private var lastTouchX = 0
    private var lastTouchY = 0
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val curTouchX = event.x
        val curTouchY = event.y
        when(event.action){
            MotionEvent.ACTION_DOWN -> {
                // Claiming the gesture on down stops the parent from intercepting before the
                // direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // 水平方向：不允许父容器拦截事件
                val dx: Int = (curTouchX - lastTouchX).toInt()
                // 垂直方向：允许父容器拦截事件
                val dy: Int = (curTouchY - lastTouchY).toInt()
                // For example, dx 12 with dy 5 keeps the gesture here, while dx 3 with dy 10 lets
                // the parent take it. Equal deltas go to the parent.
                if(abs(dx) > abs(dy)){
                    parent.requestDisallowInterceptTouchEvent(true)
                }else{
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // The position is stored as a truncated Int on every event, so deltas measure movement
        // since the previous event, not since the down.
        lastTouchX = curTouchX.toInt()
        lastTouchY = curTouchY.toInt()
        return super.dispatchTouchEvent(event)
    }

}
