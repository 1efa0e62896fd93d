/*
 * Keeps mostly horizontal drags inside this grid list and lets the parent intercept mostly
 * vertical ones, by comparing each move with the previous touch point.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import kotlin.math.abs

class FeaturedGridRecycleView : HwRecyclerView {

    private var intLastTouchX = 0
    private var intLastTouchY = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val ex = event.x
        val ey = event.y

        // Keep horizontal drags in this list and hand vertical drags to the parent
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Deltas come from the previous event, so the first move is measured from the down
                // point; e.g. last (100,200) and now (130,210) give dx 30 and dy 10, so the parent
                // is kept from intercepting.
                val dx = (ex - intLastTouchX).toInt()
                val dy = (ey - intLastTouchY).toInt()
                // Equal deltas fall to the else branch, so the parent may intercept.
                if (abs(dx) > abs(dy)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }

        intLastTouchX = ex.toInt()
        intLastTouchY = ey.toInt()

        return super.dispatchTouchEvent(event)
    }
}
