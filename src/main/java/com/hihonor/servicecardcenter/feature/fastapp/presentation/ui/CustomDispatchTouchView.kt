/*
 * A recycler view that swallows move events while its adapter's touch state asks for consumption,
 * and records the height it is offered during measure. The flag is cleared on down, up or cancel,
 * so each new gesture starts unconsumed.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView

import unnamed.NewFullFastHelperAdapter

class CustomDispatchTouchView(context: Context, attributeSet: AttributeSet?) : HwRecyclerView(context, attributeSet) {

    internal var heightSize: Int = 0

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            // Returning true claims the move without passing it to HwRecyclerView, so the list
            // does not scroll while the flag is set.
            if ((adapter as NewFullFastHelperAdapter).touchState.needConsume.get()) {
                return true
            }
        }

        if (ev?.action == MotionEvent.ACTION_DOWN || ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) {
            (adapter as NewFullFastHelperAdapter).touchState.needConsume.set(false)
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        heightSize = MeasureSpec.getSize(heightSpec)
        super.onMeasure(widthSpec, heightSpec)
    }
}
