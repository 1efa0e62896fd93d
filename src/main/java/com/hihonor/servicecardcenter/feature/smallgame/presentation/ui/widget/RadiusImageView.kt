/*
 * Rounds the top corners of an image view by clipping its drawing to a path that is rebuilt on
 * every size change and every setRadius call.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView

/**
 * Image view whose top corners are rounded by [setRadius].
 */
class RadiusImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : HwImageView(context, attrs) {
    private val path: Path = Path()
    private var radius = 0f
    override fun dispatchDraw(canvas: Canvas?) {
        canvas?.clipPath(path)
        super.dispatchDraw(canvas)
    }

    /**
     * The radii run top-left, top-right, bottom-right, bottom-left as x/y pairs. Before layout,
     * width and height are 0, so the path encloses nothing until onSizeChanged rebuilds it.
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

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePath()
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        updatePath()
    }
}
