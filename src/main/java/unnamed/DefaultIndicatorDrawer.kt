/*
 * Draws a horizontal row of dot indicators on a Canvas, reading counts, radii, colors and a
 * progress fraction from the ShadowStyle options. draw first paints every dot in ambientColor,
 * then overlays the highlighted position according to options.shadowStyle: a single moving dot (0,
 * 2), cross-fading dots (4, 5), or a stretching rounded bar (3). Dot centers sit blurRadius +
 * ambientRadius apart, starting at spacing / 2. Every shape is shifted by 3 pixels, through
 * drawDot for circles and by hand for the bar.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RectF

class DefaultIndicatorDrawer(indicatorOptions: ShadowStyle) : IndicatorRenderer(indicatorOptions) {

    /**
     * Reused by mode 3 so draw allocates no rectangle per frame.
     */
    private val rect = RectF()

    /**
     * The 6 equals twice the 3-pixel offset that drawDot and the mode-3 bar add.
     */
    override fun getIndicatorStride(): Int = 6 + spacing.toInt()


    override fun draw(canvas: Canvas) {
        // Nothing is drawn at all unless offsetY exceeds 1.
        if (options.offsetY > 1) {
            val bgRadius: Float = options.ambientRadius
            paint.color = options.ambientColor
            // Background pass: dot i sits at spacing/2 + i*(blurRadius+ambientRadius) with radius
            // ambientRadius/2; e.g. blurRadius 8, ambientRadius 6, spacing 10 puts dot 2 at x = 33
            // before drawDot's offset.
            for (i in 0 until options.offsetY) {
                val cy = spacing / 2
                val cx =
                    (options.blurRadius + options.ambientRadius) * i + spacing / 2
                drawDot(canvas, cx, cy, bgRadius / 2)
            }

            paint.color = options.spotColor
            when (options.shadowStyle) {
                0, 2 -> {
                    // 在当前圆点与下一个圆点之间按进度移动
                    val cy = spacing / 2
                    val offset = options.blurRadius + options.ambientRadius
                    val current = spacing / 2 + offset * options.paddingLeft
                    // The modulo wraps the target of the last index back to dot 0, so with 4 dots,
                    // paddingLeft 3 and paddingTop 0.5 the dot is drawn halfway back toward the
                    // first dot.
                    val next = spacing / 2 + offset * ((options.paddingLeft + 1) % options.offsetY)
                    val cx = current + (next - current) * options.paddingTop
                    val radius: Float = options.spotRadius / 2
                    drawDot(canvas, cx, cy, radius)
                    return
                }

                4 -> {
                    // paddingTop 放的是进行的百分比的值
                    val centerY: Int = options.paddingLeft
                    val top: Float = options.paddingTop

                    val cy = spacing / 2
                    val cx = spacing / 2 + (options.blurRadius + options.ambientRadius) * centerY

                    // The current dot fades from spotColor to ambientColor and moves from
                    // spotRadius/2 to ambientRadius/2 as top rises; at top 1 it is not redrawn,
                    // leaving the background dot.
                    if (top < 1.0f) {
                        paint.color =
                            argbEvaluator?.evaluate(top, options.spotColor, options.ambientColor) as Int
                        val radiusDiff = options.ambientRadius / 2 - options.spotRadius / 2
                        val radius = options.spotRadius / 2 + radiusDiff * top
                        drawDot(canvas, cx, cy, radius)
                    }

                    // In the wrap case the radius blends from slideProgress/2 to spacing/2, unlike
                    // the other branch, which blends between ambientRadius and spotRadius.
                    if (centerY == options.offsetY - 1) {
                        // 当前为最后一个圆点，渐变到第一个圆点
                        paint.color =
                            argbEvaluator?.evaluate(top, options.ambientColor, options.spotColor) as Int
                        val cx1 = spacing / 2
                        val cy1 = spacing / 2
                        val radiusDiff = spacing / 2 - slideProgress / 2
                        val radius = slideProgress / 2 + radiusDiff * top
                        drawDot(canvas, cx1, cy1, radius)
                    } else {
                        // At top 0 the next dot stays as the background dot; above 0 it fades
                        // toward spotColor while its radius moves from ambientRadius/2 to
                        // spotRadius/2, e.g. ambientRadius 6, spotRadius 10, top 0.5 gives radius
                        // 4.
                        if (top > 0) {
                            paint.color = argbEvaluator?.evaluate(
                                top, options.ambientColor, options.spotColor
                            ) as Int
                            val cx1 = cx.toFloat() + options.blurRadius + options.ambientRadius
                            val cy1 = spacing / 2
                            val radiusDiff = options.spotRadius / 2 - options.ambientRadius / 2
                            val radius = options.ambientRadius / 2 + radiusDiff * top
                            drawDot(canvas, cx1, cy1, radius)
                        }
                    }


                }

                // Mode 5 keeps both radii fixed and only cross-fades colors: the current dot goes
                // from spotColor to ambientColor with top, and the next dot does the reverse
                // through 1 - top.
                5 -> {
                    val centerY: Int = options.paddingLeft
                    val top: Float = options.paddingTop

                    val cy = spacing / 2
                    val cx = spacing / 2 + (options.blurRadius + options.ambientRadius) * centerY

                    paint.color =
                        argbEvaluator?.evaluate(top, options.spotColor, options.ambientColor) as Int
                    drawDot(canvas, cx, cy, options.ambientRadius / 2)

                    paint.color =
                        argbEvaluator?.evaluate(1 - top, options.spotColor, options.ambientColor) as Int
                    // 最后一个圆点时，下一个位置回到第一个圆点
                    val cx1 = if (centerY == options.offsetY - 1) {
                        spacing / 2
                    } else {
                        cx + options.blurRadius + options.ambientRadius
                    }
                    drawDot(canvas, cx1, cy, options.spotRadius / 2)
                }

                // The right edge moves by 2*top*offset capped at offset, the left edge by
                // 2*(top-0.5)*offset floored at 0, so the bar stretches first and then shrinks;
                // e.g. offset 14, top 0.25 gives right shift 7 and left shift 0, and top 0.75
                // gives right shift 14 and left shift 7.
                3 -> {
                    val offset = options.ambientRadius + options.blurRadius
                    val top = options.paddingTop
                    val centerY: Int = options.paddingLeft
                    var left =
                        spacing / 2 + centerY * offset

                    val scale = 2 * (top - 0.5f) * offset
                    left += if (scale < 0) 0f else scale
                    val radius = options.ambientRadius / 2
                    // Widening by ambientRadius/2 on each side makes the bar ends line up with the
                    // outer edges of a dot, then the same 3-pixel offset as drawDot is added.
                    left -= radius
                    left += 3

                    var right = spacing / 2 + centerY * offset
                    val scale2 = 2 * top * offset
                    right += if (scale2 > offset) offset else scale2
                    right += radius
                    right += 3
                    // Height and corner radii both equal ambientRadius, so the ends are drawn as
                    // semicircles.
                    rect.set(left, 3f, right, 3 + options.ambientRadius)
                    canvas.drawRoundRect(
                        rect, options.ambientRadius, options.ambientRadius, paint
                    )
                }
            }
        }
    }

    /**
     * Every circle goes through here, so it gets the same 3-pixel shift on both axes and the
     * current paint color; callers set paint.color first.
     */
    fun drawDot(canvas: Canvas, cx: Float, cy: Float, radius: Float) {
        canvas.drawCircle(cx + 3, cy + 3, radius, paint)
    }



}
