package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView

import unnamed.ChildHelper
import unnamed.LongPressHelper

class FastServicePadRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : HwRecyclerView(context, attrs) {

    var childHelper = ChildHelper(this)

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only moves are dropped; up and cancel still reach super.
        return if (event?.action == MotionEvent.ACTION_MOVE && LongPressHelper.isLongPressing()) {
            // 长按状态下
            LogUtils.d("dispatchTouchEvent on longPress status")
            // Consuming the move without calling super keeps the list and its children from
            // reacting to it.
            true
        } else {
            super.dispatchTouchEvent(event)
        }
    }
}
