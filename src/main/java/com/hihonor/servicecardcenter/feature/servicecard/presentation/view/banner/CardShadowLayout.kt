/*
 * Shadow layout that swallows every touch. dispatchTouchEvent returns true without calling super,
 * so children never get events and this view's onInterceptTouchEvent and onTouchEvent are not
 * reached through normal dispatch.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hweffect.engine.HnShadowLayout

class CardShadowLayout(context: Context?, attrs: AttributeSet?) :
    HnShadowLayout(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        LogUtils.d("CardShadowLayout dispatchTouchEvent")
        return true
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        LogUtils.d("CardShadowLayout dispatchTouchEvent")
        return true
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        LogUtils.d("CardShadowLayout onTouchEvent")
        return true
    }
}
