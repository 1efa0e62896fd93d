package com.hihonor.servicecardcenter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager

/**
 * The launcher's tab pager: pages change only through the bottom bar, never by swiping. A
 * listener set with [setDownEventListener] is told of each touch that goes down on it. The fast-service
 * category page holds it (vp_fast_app_category) as the phone HwViewPager.
 */
class NoScrollHwViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HwViewPager(context, attrs) {

    fun interface DownEventListener {
        fun onDownEvent()
    }

    private var downEventListener: DownEventListener? = null

    fun setDownEventListener(listener: DownEventListener?) {
        downEventListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downEventListener?.onDownEvent()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
