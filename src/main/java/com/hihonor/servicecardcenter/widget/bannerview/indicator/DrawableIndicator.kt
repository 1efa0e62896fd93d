/*
 * Sizes a page indicator view from its page count, overriding the base measurement, while drawing
 * is left to the base class.
 */
package com.hihonor.servicecardcenter.widget.bannerview.indicator

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.hihonor.servicecardcenter.widget.bannerview.indicatiorview.base.BaseIndicatorView

internal class DrawableIndicator @JvmOverloads internal constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
  BaseIndicatorView(context, attrs, defStyleAttr) {

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val normalWidth = 0
    val normalHeight = 0
    val selectedWidth = 0
    // Width adds one normal-dot width per page after the first. With all three size locals at
    // zero, the view measures 0 by 0 for any pageSize.
    val viewMSpacing = (pageSize - 1) * normalWidth

    val widthValue = selectedWidth + viewMSpacing
    val heightValue = if (normalHeight > 0) normalHeight else selectedWidth
    setMeasuredDimension(widthValue, heightValue)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    pageSize
  }
}
