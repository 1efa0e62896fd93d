/*
 * A recycler view that claims a gesture from its parent when the finger goes down and gives it
 * back once the movement turns mostly vertical. This keeps horizontal swipes inside this view
 * while vertical drags can still scroll the enclosing container.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import kotlin.math.abs
import kotlin.math.sqrt

class NestingRecyclerView(context: Context, attrs: AttributeSet?) : HwRecyclerView(context, attrs){

    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveY = ev.y
                val moveX = ev.x
                // The vertical distance must exceed about 2.236 times the horizontal one, that is,
                // a drag steeper than about 66 degrees: with diffX 10, diffY 23 releases the
                // parent and 22 does not. Once released, the parent is not claimed again until the
                // next press.
                val diffY = abs(moveY - downY)
                val diffX = abs(moveX - downX)
                // Mostly vertical moves are handed back to the parent
                if (diffY > sqrt(5.0) * diffX) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
