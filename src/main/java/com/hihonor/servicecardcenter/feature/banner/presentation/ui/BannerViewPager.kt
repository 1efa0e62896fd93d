/*
 * Pager that settles touch conflicts with a vertically scrolling parent: on touch-down it stops
 * the parent from intercepting, and during a move it hands interception back once the gesture is
 * steep enough; every event still reaches the base pager.
 */
package com.hihonor.servicecardcenter.feature.banner.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hwviewpager.widget.HwViewPager

import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Banner专用ViewPager，重写dispatchTouchEvent控制滑动冲突
 * 缺省实现继承HwViewPager
 */
class BannerViewPager(
    context: Context,
    attr: AttributeSet
) : HwViewPager(context, attr) {
    /**
     * Touch-down position; move deltas are measured from it, not from the previous move.
     */
    private var x1 = 0f
    private var y1 = 0f

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        LogUtils.d("onVisibilityChanged")
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return super.dispatchTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                x1 = ev.x
                y1 = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = ev.x - x1
                val deltaY = ev.y - y1
                // The gesture counts as vertical when |dy| > |dx|·√5 (about 2.24), steeper than
                // about 66° from horizontal; e.g. dx 10, dy 30 gives 30 > 22.4, so the parent may
                // take over.
                if (abs(deltaY) > abs(deltaX) * sqrt(5.toDouble())) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
