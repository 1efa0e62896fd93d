/*
 * Keeps a bubble's content box in step with the view's size: each real size change recomputes the
 * area inside the padding and clears the background.
 */
package com.hihonor.servicecardcenter.widget.bubble

import android.content.Context
import android.graphics.RectF
import android.widget.LinearLayout

@Suppress("UNUSED_PARAMETER")
class BubbleLinearLayout private constructor(
    context: Context
) : LinearLayout(context) {

    fun setArrowPosition(position: Float) {}

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Zero-sized passes, such as those before the first layout, are skipped.
        if (w > 0 && h > 0) {
            updateBubbleBounds(w, h)
        }
    }

    fun updateBubbleBounds(width: Int, height: Int) {
        val left = paddingLeft
        val right = width - paddingRight
        val top = paddingTop
        val bottom = height - paddingBottom
        if (right >= left && bottom >= top) {
            RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        }
        background = null
    }

    private fun setUpBubbleDrawable() {
        // Posting means width and height are read when the queued runnable runs rather than at
        // call time.
        post {
            updateBubbleBounds(width, height)
        }
    }

}
