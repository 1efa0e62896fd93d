/*
 * Keeps the list from reacting to finger moves while MainMenuManager reports its menu open, by
 * consuming those move events; all other events take the normal dispatch path.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView

import unnamed.MainMenuManager

class FastServicePadRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : HwRecyclerView(context, attrs) {

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // A null event fails the action check and goes to super.
        return if (event?.action == MotionEvent.ACTION_MOVE && MainMenuManager.instance.isMenuOpen()) {
            // 长按状态下
            LogUtils.d("dispatchTouchEvent on longPress status")
            // Returning true consumes the move without calling super, so neither the list nor its
            // children handle it.
            true
        } else {
            super.dispatchTouchEvent(event)
        }
    }
}
