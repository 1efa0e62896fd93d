/*
 * A Drawable that keeps its own anti-aliased, dithered Paint and passes alpha and color-filter
 * changes into it. It reports itself as translucent, so the framework treats its pixels as
 * possibly partly transparent.
 */
package com.hihonor.android.support.utils.multiscreen.drawable

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class CornerDrawable(backgroundColor: ColorStateList) : Drawable() {
    /**
     * Created once with its flags; setAlpha and setColorFilter change this same Paint in place.
     */
    private val mPaint: Paint = Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getOutline(outline: Outline) {
        super.getOutline(outline)
    }

    override fun setAlpha(i: Int) {
        mPaint.alpha = i
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.colorFilter = colorFilter
    }

}
