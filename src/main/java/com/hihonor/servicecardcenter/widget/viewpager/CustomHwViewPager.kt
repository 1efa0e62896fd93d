/*
 * Extends HwViewPager so that every down event reaches a callback. While MainMenuManager reports
 * an open menu, move events are swallowed and interception is refused. Exceptions from the base
 * touch handling are logged and reported as not handled. The canScroll property can force the
 * result of the child-scroll check.
 */
package com.hihonor.servicecardcenter.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import unnamed.MainMenuManager

class CustomHwViewPager(context: Context, attrs: AttributeSet?) : HwViewPager(context, attrs) {

    private var downEventListener: (() -> Unit)? = null
    /**
     * null keeps the default check; true or false is returned for every child that is checked.
     */
    var canScroll:Boolean? = null
    fun setDownEventListener(listener: () -> Unit) {
        downEventListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // An exception from the callback or the menu check is only logged, and the event still
        // reaches super below.
        try {
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> {
                    downEventListener?.invoke()
                }

                MotionEvent.ACTION_MOVE -> {
                    if (MainMenuManager.instance.isMenuOpen()) {
                        LogUtils.d("dispatchTouchEvent on longPress status")
                        // Returning true without calling super consumes the move, so neither the
                        // pager nor its children see it, which stops any drag while the menu is
                        // open.
                        return true
                    }
                }

                else -> {}
            }
        } catch (e: Exception) {
            LogUtils.e("dispatchTouchEvent:$e")
        }

        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            LogUtils.e("dispatchTouchEvent ->$e")
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        //禁用横滑
        if (MainMenuManager.instance.isMenuOpen()) {
            // Refusing to intercept while the menu is open leaves the events with the children.
            return false
        }
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            LogUtils.e("onInterceptTouchEvent ->$e")
            false
        }
    }

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        canScroll?.let {
            return it
        }
        // In RTL, a nested HwViewPager child is reported as unable to scroll, while every other
        // view falls through to the base check.
        return if (isRTL() && v != this && v is HwViewPager) {
            // RTL 下嵌套的子 HwViewPager 视为不可滚动
            false
        } else super.canScroll(v, checkV, dx, x, y)
    }
}
