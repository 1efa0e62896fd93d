/*
 * Draws a stroked two-segment chevron that morphs from a downward V at progress 0 into a flat
 * horizontal line at progress 1. onMeasure fits start and end positions for the left end, the tip
 * and the right end inside the view. onDraw linearly interpolates each pair by progress and
 * strokes the path through the three points. Setting progress invalidates the view, so a driver
 * only has to update that value; the point fields are all zero until a measure pass fills them.
 */
package com.hihonor.servicecardcenter.feature.news.presentation.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.hihonor.servicecenter.feature_news.R
import com.hihonor.servicecore.utils.DensityUtils

/**
 * 底部照向布局的箭头指示
 * 跟随滑动的进度，将线条旋转
 */
class BottomLayoutArrow (
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs) {

    /**
     * 旋转箭头的线条的动画进度,0-1
     * 0 代表向下的箭头，1 代表水平直线
     */
    var progress = 0f
        set(value) {
            field = value
            // Schedules onDraw with the new value. Values are not clamped, so lerp extrapolates
            // past 0 or 1.
            invalidate()
        }

    /**
     * 进度为0时左侧线条端点坐标
     */
    var leftStart: PointF = PointF()

    /**
     * 进度为0时右侧线条端点坐标
     */
    var rightStart: PointF = PointF()

    /**
     * 进度为1时左侧线条端点坐标
     */
    var leftEnd: PointF = PointF()

    /**
     * 进度为1时右侧线条端点坐标
     */
    var rightEnd: PointF = PointF()

    /**
     * 进度为0时中间点坐标
     */
    var tipStart: PointF = PointF()

    /**
     * 进度为1时中间点坐标
     */
    var tipEnd: PointF = PointF()

    /**
     * 箭头的宽高比例
     */
    private val arrowRatio = 2.2f

    /**
     * 线条宽度
     */
    private val strokeWidth = DensityUtils.dp2px(4f)

    /**
     * 绘制箭头的画笔
     */
    var paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.magic_color_bottom_arrow)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = this@BottomLayoutArrow.strokeWidth.toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // An UNSPECIFIED mode falls back to 500 px, on either axis.
        val width = if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
            widthSize
        } else {
            500
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val height = if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.EXACTLY) {
            heightSize
        } else {
            500
        }
        // Insetting by one stroke width on each side keeps the round caps inside the bounds.
        var left = strokeWidth.toFloat()
        var top = strokeWidth.toFloat()
        var heightNew = (height - strokeWidth * 2).toFloat()
        var widthNew = (width - strokeWidth * 2).toFloat()
        // The arrow box is kept at width = 2 * arrowRatio * height. In wider space the width
        // shrinks and the box is centred horizontally, with top at the inset. Otherwise the height
        // shrinks and the box is centred vertically. Example: a 200x50 view with an 8 px stroke
        // gives 34 high and 184 wide; 184 > 149.6, so width becomes 149.6 and left = 100 - 74.8 =
        // 25.2. width / 2 is integer division, so an odd width loses half a pixel.
        if (widthNew > heightNew * arrowRatio * 2) {
            widthNew = heightNew * arrowRatio * 2
            left = width / 2 - heightNew * arrowRatio

        } else {
            heightNew = widthNew / arrowRatio / 2
            top = height / 2 - (widthNew / arrowRatio / 4)
        }
        // The start points form a V, with both ends on the top edge and the tip at the bottom
        // centre. The end points all sit at half the box height, giving a flat line.
        leftStart.apply {
            x = left
            y = top
        }
        leftEnd.apply {
            x = left
            y = top + heightNew / 2
        }
        rightStart.apply {
            x = left + widthNew
            y = top
        }
        rightEnd.apply {
            x = left + widthNew
            y = top + heightNew / 2
        }
        tipStart.apply {
            x = left + (widthNew / 2)
            y = top + heightNew
        }
        tipEnd.apply {
            x = left + (widthNew / 2)
            y = top + heightNew / 2
        }

        setMeasuredDimension(width, height)
    }


    /**
     * 线性插值器
     * @param start 进度为0时的坐标
     * @param end 进度为1时的坐标
     * @return PointF 按当前进度插值后的坐标
     */
    fun lerp(start: PointF, end: PointF): PointF {
        // Each coordinate is (1 - progress) * start + progress * end. At progress 0.5 the tip lies
        // three quarters of the box height down and both ends one quarter down.
        return PointF(
            (1 - progress) * start.x + progress * end.x,
            (1 - progress) * start.y + progress * end.y
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //计算箭头线条的坐标
        val leftEnd = lerp(leftStart, leftEnd)
        val center = lerp(tipStart, tipEnd)
        val rightEnd = lerp(rightStart, rightEnd)
        // A new Path is built per frame through the left end, the tip and the right end; the round
        // join softens the tip.
        val mPath = Path()
        mPath.moveTo(leftEnd.x, leftEnd.y)
        mPath.lineTo(center.x, center.y)
        mPath.lineTo(rightEnd.x, rightEnd.y)
        canvas.drawPath(mPath, paint)
    }
}
