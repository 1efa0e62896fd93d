/*
 * A pager whose page changes never animate and whose swiping can be switched off. With noScroll
 * true, the default, both touch hooks return false, so drags neither change the page nor get
 * consumed. With noScroll false, they defer to the base class and turn any exception into false,
 * logging it only on the interception path.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hwviewpager.widget.HwViewPager

class NoAnimationViewPager(context: Context, attrs: AttributeSet?) :
    HwViewPager(context, attrs) {
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    //设置true禁止滑动，false开启滑动
    var noScroll = true
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (noScroll) false else try {
            super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            Logger.d("NoAnimationViewPager", "onInterceptTouchEvent ->$e")
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (noScroll) false else try {
            super.onTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
    }
}
