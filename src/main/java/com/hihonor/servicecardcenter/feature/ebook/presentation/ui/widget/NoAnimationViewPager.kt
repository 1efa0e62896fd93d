/*
 * A view pager that always jumps between pages without animation. While noScroll is true, which is
 * the default, it ignores all touches, so pages change only through code.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager

internal class NoAnimationViewPager : HwViewPager {
    var noScroll:Boolean = true
    constructor(context: Context, attrs: AttributeSet):super(context,attrs)
    override fun setCurrentItem(item: Int) {
        // Even the one-argument call forces smoothScroll off.
        super.setCurrentItem(item, false)
    }
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (noScroll){
            // Returning false means the pager neither intercepts nor handles touches, so swipes
            // cannot change the page.
            return false
        }
        // An exception from the base handling is logged and treated as not intercepting.
        return try{
            super.onInterceptTouchEvent(ev)
        }catch (e:Exception){
            LogUtils.d( "onInterceptTouchEvent ->$e")
            false
        }
    }
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (noScroll){

            return false
        }
        return try{
            // Exceptions here are treated as unhandled touches, without logging.
            super.onTouchEvent(ev)
        }catch (e:Exception){
            false
        }
    }
}
