/*
 * Shadow layout that swallows every touch, because dispatchTouchEvent returns true without calling
 * super, so its children never receive touch events.
 */
package com.hihonor.servicecardcenter.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hihonor.uikit.hweffect.engine.HnShadowLayout

/**
 * 阴影
 *
 * @param context 上下文
 * @param attr 属性集合
 */
class DialogCardViewContainer(context: Context?, attr: AttributeSet?) :
    HnShadowLayout(context, attr) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
