/*
 * Image view that shrinks while pressed and restores its scale when the press ends or is
 * cancelled. It passes the current scale values to ScaleAnimationHelper for the animation.
 */
package com.hihonor.servicecardcenter.feature.recommendcard.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

import unnamed.ScaleAnimationHelper

internal class IconImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs, 0) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> ScaleAnimationHelper.animateScaleDown(
                this,
                scaleX,
                scaleY
            )

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                ScaleAnimationHelper.animateScaleRestore(
                    this,
                    scaleX,
                    scaleY
                )

            else -> {}
        }
        // Returns the superclass result, so the animation never consumes the event and clicks and
        // other touch handling still run.
        return super.dispatchTouchEvent(ev)
    }
}
