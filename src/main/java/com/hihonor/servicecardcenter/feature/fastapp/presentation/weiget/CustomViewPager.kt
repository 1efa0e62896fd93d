package com.hihonor.servicecardcenter.feature.fastapp.presentation.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import unnamed.MainMenuManager

/**
 * Pager that stops grabbing touches while the blur menu is open and logs errors from the base
 * touch handling instead of throwing them.
 */
class CustomViewPager : HwViewPager {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {}

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        // In RTL layouts nested view pagers must not take over the scroll
        if (isRTL() && v != this) {
            if (v is HwViewPager) {
                return false
            }
        }
        return super.canScroll(v, checkV, dx, x, y)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // While the menu is open this pager never intercepts, so child views keep receiving the
        // touch stream.
        return if (MainMenuManager.instance.isMenuOpen()) {
            false
        } else {
            try {
                super.onInterceptTouchEvent(ev)
            } catch (e: Exception) {
                Logger.e("CustomViewPager", "onInterceptTouchEvent ->$e")
                false
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        try {
            // Swallow move events while the long-press state is active
            if (ev?.action == MotionEvent.ACTION_MOVE && MainMenuManager.instance.isMenuOpen()) {
                Logger.d("CustomViewPager", "dispatchTouchEvent on longPress status")
                // Returning true consumes the move, so neither this pager nor
                // its children handle it.
                return true
            }
        } catch (e: Exception) {
            Logger.e("CustomViewPager", "dispatchTouchEvent:$e")
        }
        // If the check throws, the event still goes through normal dispatch.
        return super.dispatchTouchEvent(ev)
    }
}
