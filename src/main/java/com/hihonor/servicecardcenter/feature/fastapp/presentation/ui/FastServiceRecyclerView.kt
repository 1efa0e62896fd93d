/*
 * A HwRecyclerView that swallows move events while the main menu reports it is open, so those
 * moves reach neither the children nor the list's own scrolling. All other events, including null
 * ones, go through the normal dispatch.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import unnamed.MainMenuManager

class FastServiceRecyclerView :
    HwRecyclerView {
    protected constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return if (event != null) {
            if (event.action == MotionEvent.ACTION_MOVE) {
                if (MainMenuManager.instance.isMenuOpen()) {
                    Logger.d("FastServiceRecyclerView", "dispatchTouchEvent on longPress status")
                    // Returning true marks the move as handled without calling super, so nothing
                    // below this view sees it.
                    return true
                }
            }
            super.dispatchTouchEvent(event)
        } else {
            super.dispatchTouchEvent(event)
        }
    }
}
