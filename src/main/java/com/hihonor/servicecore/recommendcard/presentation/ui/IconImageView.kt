/*
 * A rounded image that scales down when pressed and restores its scale on release or cancel, then
 * lets normal touch handling continue.
 */
package com.hihonor.servicecore.recommendcard.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView

import unnamed.ScaleAnimationHelper

class IconImageView(context: Context, attrs: AttributeSet?) : RoundedImageView(context, attrs, 0) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                ScaleAnimationHelper.animateScaleDown(this, scaleX, scaleY)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                ScaleAnimationHelper.animateScaleRestore(this, scaleX, scaleY)
            }
        }
        // The animation never consumes the event, so super still decides the result.
        return super.dispatchTouchEvent(ev)
    }
}
