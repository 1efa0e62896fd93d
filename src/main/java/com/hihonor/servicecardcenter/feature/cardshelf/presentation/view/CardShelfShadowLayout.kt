/*
 * A shadow layout that intercepts every touch event, so gestures go to this layout's own touch
 * handling rather than to its children.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.hihonor.uikit.hweffect.engine.HnShadowLayout

/**
 * Custom shadow layout for Card Shelf.
 */
class CardShelfShadowLayout : HnShadowLayout {
    constructor(context: Context, set: AttributeSet?) : super(context, set, 0)
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
