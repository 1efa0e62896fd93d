/*
 * This frame layout swallows move events while MainMenuManager reports the menu open. It also logs
 * null-pointer exceptions raised while measuring and laying out children instead of rethrowing
 * them.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.hihonor.servicecore.utils.LogUtils
import unnamed.MainMenuManager

class HandleMenuStatusFrameLayout : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Returning true marks the move as handled without passing it to the children. While the
        // menu is open they still get down and up events, but no moves.
        if (event?.action == MotionEvent.ACTION_MOVE && MainMenuManager.instance.isMenuOpen()) {
            LogUtils.d("dispatchTouchEvent on longPress status")
            return true
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // A NullPointerException from the child layout pass is logged and dropped, while other
        // exception types still propagate.
        try {
            super.onLayout(changed, left, top, right, bottom)
        } catch (e: NullPointerException) {
            LogUtils.e("HandleMenuStatusFrameLayout,onLayout error $e")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (e: NullPointerException) {
            LogUtils.e("HandleMenuStatusFrameLayout,onMeasure error $e")
        }
    }
}
