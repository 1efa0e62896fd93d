/*
 * Wraps the three HwViewPager touch entry points in try/catch. Any exception is logged, and the
 * method returns false instead of letting the exception propagate.
 */
package com.hihonor.servicecardcenter.widget.viewpager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager

class CustomViewPager : HwViewPager {

    protected constructor() : super(null)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            LogUtils.e("dispatchTouchEvent ->" + e)
            // Returning false from a failed ACTION_DOWN reports the gesture as unhandled, so the
            // rest of that gesture's events are not delivered to this view.
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            LogUtils.e("onInterceptTouchEvent ->" + e)
            // False here means the event is not intercepted, so it goes on to the children.
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (e: Exception) {
            LogUtils.e("onTouchEvent ->" + e)
            false
        }
    }
}
