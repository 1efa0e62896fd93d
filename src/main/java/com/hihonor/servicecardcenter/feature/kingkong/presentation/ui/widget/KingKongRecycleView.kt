/*
 * A list view that decides on each touch event whether its parent may take over the gesture. With
 * allowInterceptTouchEvent on, it claims DOWN and mostly horizontal MOVEs, and any mostly vertical
 * MOVE hands control back to the parent.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.widget

import android.view.MotionEvent
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import kotlin.math.abs

class KingKongRecycleView protected constructor() : HwRecyclerView(null) {
    private var lastTouchX = 0

    private var lastTouchY = 0

    /**
     * 是否拦截
     */
    var allowInterceptTouchEvent: Boolean = false

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val currentX = event.x
        val currentY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (allowInterceptTouchEvent) {
                    this.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Deltas are measured from the previous event's truncated position. For example,
                // last (10, 50) and now (30.7, 55.2) give deltaX 20 and deltaY 5, which counts as
                // horizontal, and equal deltas fall to the else branch.
                val deltaX = (currentX - lastTouchX).toInt()
                val deltaY = (currentY - lastTouchY).toInt()
                if (abs(deltaX) > abs(deltaY)) {
                    if (allowInterceptTouchEvent) {
                        this.parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    this.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            else -> {
                /**
                 * nothing to do
                 */
            }
        }
        lastTouchX = currentX.toInt()
        lastTouchY = currentY.toInt()
        return super.dispatchTouchEvent(event)
    }
}
