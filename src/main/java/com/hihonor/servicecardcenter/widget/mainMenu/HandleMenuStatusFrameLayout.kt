/*
 * Frame layout that drops move gestures while the main menu is open. It also logs
 * NullPointerExceptions thrown during measure and layout instead of passing them on.
 */
package com.hihonor.servicecardcenter.widget.mainMenu

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.hihonor.servicecore.utils.LogUtils
import unnamed.MainMenuManager

class HandleMenuStatusFrameLayout constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Action value 2 is MotionEvent.ACTION_MOVE. While the menu is open, move events are
        // reported as handled and never reach the children; down, up and all other actions are
        // still dispatched.
        return if (ev?.action != 2 || !MainMenuManager.instance.isMenuOpen()) {
            super.dispatchTouchEvent(ev)
        } else {
            LogUtils.d("dispatchTouchEvent on longPress status")
            true
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        try {
            super.onLayout(changed, left, top, right, bottom)
        } catch (error: NullPointerException) {
            LogUtils.i("HandleMenuStatusFrameLayout,onMeasure,error == $error")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (error: NullPointerException) {
            LogUtils.i("HandleMenuStatusFrameLayout,onMeasure,error == $error")
        }
    }

}
