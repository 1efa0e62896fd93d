/*
 * A FrameLayout holding a Card that calls the card's onShow once, when the view is attached to a
 * window and the card exists and is not destroyed. The refresh flag blocks repeat calls.
 */
package com.hihonor.servicecardcenter.cardfactory.quickengine

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import org.brivirel.card.api.Card
import com.hihonor.servicecore.utils.Logger

/**
 *  自定义卡片视图
 */

class MyJsView : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    var jsCard: Card? = null

    /**
     * Nothing here resets this, so after the first onShow, later attaches do not show the card
     * again.
     */
    var refresh: Boolean = false //防止重复生命周期回调

    fun showCardOnAttach() {
        if (!refresh) {
            if (isAttachedToWindow) {
                // If the card is missing or destroyed at attach time, refresh stays false, so a
                // later showCardOnAttach call can still show it.
                if (jsCard != null && !jsCard!!.isDestroyed) {
                    jsCard!!.onShow()
                    refresh = true
                    Logger.d("QuickEngine_TAG", "->card onShow(), onAttachedToWindow")
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showCardOnAttach()
    }
}
