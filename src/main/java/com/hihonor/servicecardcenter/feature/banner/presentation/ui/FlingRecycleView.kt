/*
 * Passes a fling on to the nested-scrolling parent only when its direction matches the finger's
 * overall move from down to up; otherwise it reports the fling as consumed and drops it.
 */
package com.hihonor.servicecardcenter.feature.banner.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class FlingRecycleView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    var downRawY = 0f
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                upRawY = event.rawY
            }
        }
        return super.dispatchTouchEvent(event)
    }

    var upRawY = 0f
    /**
     * Finger moving up (downRawY 800, upRawY 500) with velocityY > 0 passes; opposite signs return
     * true, so no fling happens.
     */
    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return if (downRawY - upRawY > 0 && velocityY > 0f ||
            downRawY - upRawY < 0 && velocityY < 0f
        ) {
            super.dispatchNestedPreFling(velocityX, velocityY)
        } else {
            true
        }
    }
}
