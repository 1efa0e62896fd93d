/*
 * A frame layout whose vertical scroll offset never goes below zero: scrollBy, scrollTo and
 * setScrollY each clamp negative targets before delegating, and computeScroll feeds a Scroller
 * animation through that clamped setter. On inflation it searches its descendants for a
 * RecyclerView.
 */
package com.hihonor.servicecardcenter.feature.kingkong.card

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.utils.Logger

class SpringBackLayout : FrameLayout {
    private lateinit var mRecyclerView: RecyclerView
    private var mScroller: Scroller = Scroller(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setMoving(moving: Boolean) {
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findRecyclerView(this)
    }

    override fun scrollBy(x: Int, y: Int) {
        var yc = y
        // Never scroll above the top edge
        if (y + scrollY < 0) {
            Logger.d("SpringBackLayout", "scrollBy currentScrollY = $scrollY  byY = $yc")
            // Shrinks the step so the offset lands exactly at zero; e.g. scrollY 10 and y -25 give
            // yc -10.
            yc = -scrollY
        }
        super.scrollBy(x, yc)
    }

    override fun scrollTo(x: Int, y: Int) {
        var yc = y
        if (y < 0) {
            Logger.d("SpringBackLayout", " scrollTo Y = $y")
            yc = 0
        }
        super.scrollTo(x, yc)
    }

    override fun computeScroll() {
        super.computeScroll()
        if (mScroller.computeScrollOffset()) {
            // Assignment goes through setScrollY, so animated values are clamped too; invalidate
            // requests another draw, which calls computeScroll again until the scroller finishes.
            scrollY = mScroller.currY
            invalidate()
        }
    }

    override fun setScrollY(value: Int) {
        Logger.d("SpringBackLayout", "setScrollY value = $value")
        val yc = if (value < 0) 0 else value
        super.setScrollY(yc)
    }

    // Depth-first search for the first RecyclerView below the given group
    private fun findRecyclerView(view: ViewGroup) {
        // A RecyclerView that is a direct child ends the scan at that level; otherwise each
        // ViewGroup child is searched in turn.
        for (i in 0 until view.childCount) {
            if (view.getChildAt(i) is RecyclerView) {
                mRecyclerView = view.getChildAt(i) as RecyclerView
                break
            } else if (view.getChildAt(i) is ViewGroup) {
                findRecyclerView(view.getChildAt(i) as ViewGroup)
            }
        }
    }
}
