/*
 * Clips drawing to a rectangle whose top corners are rounded and whose bottom corners stay square.
 * The clip path is rebuilt on each size change and each setRadius call. A solid-color background
 * is first filled along the path, and then the children are clipped and drawn.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * FrameLayout whose top corners are rounded by [setRadius].
 */
class RadiusFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    private val path: Path = Path()
    private var radius = 0f

    /**
     * The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left in turn.
     * Only the first two pairs are non-zero, so only the top corners curve.
     */
    private fun updatePath() {
        path.reset()
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val corners = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        path.addRoundRect(rect, corners, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.clipPath(path)
        super.onDraw(canvas)
    }

    override fun dispatchDraw(canvas: Canvas?) {
        val w = width
        val h = height
        val bg = background
        // Only a ColorDrawable background on a view with non-zero size is refilled along the path.
        // Other background types get no rounded fill.
        if (bg is ColorDrawable && w > 0 && h > 0) {
            val paint = Paint()
            paint.color = bg.color
            paint.isAntiAlias = true
            canvas?.drawPath(path, paint)
        }
        canvas?.clipPath(path)
        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePath()
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        updatePath()
    }
}
