/*
 * Subclasses HwViewPager so that an Exception thrown while the base class dispatches, intercepts
 * or handles a touch event is logged and turned into a false result instead of propagating.
 */
package com.hihonor.servicecardcenter.feature.search.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager

class CustomHwViewPager(context: Context, attrs: AttributeSet?) : HwViewPager(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            LogUtils.e("dispatchTouchEvent ->$e")
        }
        // Returning false for an ACTION_DOWN tells the parent the gesture was not consumed, so the
        // rest of that gesture is not sent here.
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            LogUtils.e("onInterceptTouchEvent ->$e")
        }
        // False leaves the event to the children instead of claiming it for paging.
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return super.onTouchEvent(ev)
        } catch (e: Exception) {
            LogUtils.e("onTouchEvent ->$e")
        }
        return false
    }
}
