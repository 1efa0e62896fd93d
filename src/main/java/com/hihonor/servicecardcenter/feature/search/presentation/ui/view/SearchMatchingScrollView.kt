/*
 * Subclasses HwScrollView with a touch dispatch override that reads the event's action and then
 * hands every event to the base class.
 */
package com.hihonor.servicecardcenter.feature.search.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.uikit.hwscrollview.widget.HwScrollView

class SearchMatchingScrollView(context: Context, attrs: AttributeSet?) : HwScrollView(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.action
        if (action != MotionEvent.ACTION_DOWN) {
        }

        // The result is always the base class's dispatch result.
        return super.dispatchTouchEvent(ev)
    }
}
