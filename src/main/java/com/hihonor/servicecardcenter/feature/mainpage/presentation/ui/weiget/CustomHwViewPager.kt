/*
 * Adapts HwViewPager for a page with a long-press menu and nested pagers. While MainMenuManager
 * reports the menu open, moves are swallowed in dispatchTouchEvent and interception is refused, so
 * the pager neither swipes nor steals the gesture. Exceptions from the menu check and from the
 * base dispatch or intercept are logged, not thrown, and a failed base call reports false.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import unnamed.MainMenuManager

private const val TAG = "CustomHwViewPager"

class CustomHwViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HwViewPager(context, attrs) {

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        // RTL 布局下，内部嵌套的 HwViewPager 不参与滚动判断
        if(isRTL() && v!=this&& v is HwViewPager){
            return false
        }
        return super.canScroll(v, checkV, dx, x, y)
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        try {
            when (ev?.action) {
                MotionEvent.ACTION_MOVE -> {
                    if (MainMenuManager.instance.isMenuOpen()) {
                        Logger.d(TAG, "dispatchTouchEvent on longPress status")
                        return true
                    }
                }
                else -> {

                }
            }
        }catch (e :Exception){
            Logger.e(TAG,"dispatchTouchEvent:$e")
        }
        // Reached even when the menu check threw, so a failure there never drops the event.
        return try {
            super.dispatchTouchEvent(ev)
        }catch (e :Exception){
            Logger.e(TAG,"dispatchTouchEvent ->$e")
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (MainMenuManager.instance.isMenuOpen()) {
            return false
        }
        return try {
            super.onInterceptTouchEvent(ev)
        }catch (e :Exception){
            Logger.e(TAG,"onInterceptTouchEvent ->$e")
            false
        }
    }
}
