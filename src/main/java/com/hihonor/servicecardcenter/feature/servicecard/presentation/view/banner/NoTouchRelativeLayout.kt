/*
 * RelativeLayout that keeps touches from its children.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.hihonor.servicecore.utils.LogUtils

class NoTouchRelativeLayout(context: Context?, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    /**
     * Claiming every event here means children never see it, and onTouchEvent below consumes it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        LogUtils.d("NoTouchRelativeLayout onInterceptTouchEvent")
        return true
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        LogUtils.d("NoTouchRelativeLayout onTouchEvent")
        return true
    }
}
