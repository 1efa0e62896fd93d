/*
 * Recycler view that swallows move events while the main menu reports itself open, so the list
 * does not scroll under that menu. All other actions, null events and moves with the menu closed
 * go through normal dispatch.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import unnamed.MainMenuManager

class CustomHwRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : HwRecyclerView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return when(ev?.action) {
            MotionEvent.ACTION_MOVE -> {
                if (MainMenuManager.instance.isMenuOpen()) {
                    LogUtils.d("dispatchTouchEvent on longPress status")
                    // Returning true reports the move as handled without passing it to children or
                    // scrolling.
                    true
                } else {
                    super.dispatchTouchEvent(ev)
                }
            }
            else -> {
                super.dispatchTouchEvent(ev)
            }
        }
    }
}
