/*
 * Wraps HwScrollView so that, while MainMenuManager reports its menu open, move events stop here.
 * Down, up, cancel and null events always go to the base view, so the gesture still begins and
 * ends normally.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hwscrollview.widget.HwScrollView
import unnamed.MainMenuManager

private const val TAG = "CustomHwScrollView"

class CustomHwScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HwScrollView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return when (ev?.action){
            MotionEvent.ACTION_MOVE ->{
               // 长按状态下消费移动事件，不再滚动
               if (MainMenuManager.instance.isMenuOpen()) {
                   Logger.d(TAG, "dispatchTouchEvent on longPress status")
                   // Returning true claims the move without calling super, so neither scrolling
                   // nor child views see it.
                   return true
                } else super.dispatchTouchEvent(ev)
            }

            else -> {
                super.dispatchTouchEvent(ev)
            }
        }
    }
}
