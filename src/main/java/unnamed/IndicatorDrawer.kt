/*
 * Draws a row of offsetY indicator shapes, taking its layout from the options object. Equal radii
 * with a nonzero shadowStyle give a sliding or stretching spot bar. shadowStyle 4 with unequal
 * radii gives one slot shrinking while the next grows. Any other case gives a plain row with the
 * paddingLeft slot widened. draw is final: for every shape it sets indicatorRect and paint.color
 * and then calls drawShape, which subclasses override to paint. paddingLeft acts as the
 * highlighted index and paddingTop as a 0..1 fraction fed to argbEvaluator.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RectF

open class IndicatorDrawer(indicatorOptions: ShadowStyle) : IndicatorRenderer(indicatorOptions) {

    /**
     * Scratch rectangle shared by all shapes. draw overwrites it before each drawShape call, so an
     * override must read it during that call.
     */
    val indicatorRect = RectF()

    final override fun draw(canvas: Canvas) {
        options.apply {
            // With offsetY of 0 or 1 nothing is drawn.
            if (offsetY > 1) {
                // shadowStyle 4 with equal radii also lands here. Like any value the when below
                // does not match, it gets only the ambient row.
                if (ambientRadius == spotRadius && shadowStyle != 0) {
                    for (i in 0 until offsetY) {
                        paint.color = ambientColor
                        // Each slot is spacing + blurRadius wide, and the ambient shape fills its
                        // last slideProgress units. With spacing 10, blurRadius 4 and
                        // slideProgress 6, slot 1 spans 18 to 24.
                        indicatorRect.set(
                            (i * spacing + i * blurRadius + spacing - slideProgress),
                            0f,
                            spacing - slideProgress + i * spacing + i * blurRadius + slideProgress,
                            getEffectiveRadius()
                        )
                        drawShape(canvas, getEffectiveRadius(), getEffectiveRadius())
                    }
                    paint.color = spotColor
                    when (shadowStyle) {
                        2 -> {
                            // This equals (paddingLeft + paddingTop) × (spacing + blurRadius), so
                            // the bar glides between slots. paddingLeft 1, paddingTop 0.5, spacing
                            // 10 and blurRadius 4 give 21 to 31.
                            val shadowLeft = (blurRadius + spacing) * paddingTop + (paddingLeft * blurRadius + paddingLeft * spacing)
                            indicatorRect.set(
                                shadowLeft,
                                0f,
                                spacing + shadowLeft,
                                getEffectiveRadius()
                            )
                            drawShape(canvas, getEffectiveRadius(), getEffectiveRadius())
                        }
                        3 -> {
                            val distance = blurRadius + ambientRadius
                            val startX = paddingLeft * distance + spacing / 2
                            // In the first half of paddingTop only the right edge moves, because
                            // leftOffset clamps to 0. In the second half the left edge catches up
                            // while the right stays capped at distance. With distance 10,
                            // paddingTop 0.25 gives offsets 0 and 5, and 0.75 gives 5 and 10.
                            val leftOffset = (paddingTop - 0.5f) * distance * 2.0f
                            val shadowLeft = (if (leftOffset < 0f) 0f else leftOffset) + startX - ambientRadius / 2
                            val rightOffset = paddingTop * distance * 2.0f
                            val shadowRight = startX + (if (rightOffset > distance) distance else rightOffset) + ambientRadius / 2
                            indicatorRect.set(shadowLeft,
                                0f,
                                shadowRight,
                                getEffectiveRadius())
                            drawShape(canvas, getEffectiveRadius(), getEffectiveRadius())
                        }
                        5 -> {
                            var elasticLeft = paddingLeft * blurRadius + paddingLeft * slideProgress
                            // The current slot fades from spotColor toward ambientColor and stops
                            // being drawn from 0.99. The next slot, or slot 0 after the last,
                            // fades in with 1 - paddingTop.
                            if (paddingTop < 0.99f) {
                                paint.color = argbEvaluator?.evaluate(paddingTop, spotColor, ambientColor) as Int
                                indicatorRect.set(elasticLeft,
                                    0f,
                                    elasticLeft + slideProgress,
                                    getEffectiveRadius())
                                drawShape(canvas, getEffectiveRadius(), getEffectiveRadius())
                            }
                            elasticLeft = elasticLeft + blurRadius + ambientRadius
                            if (paddingLeft == offsetY - 1) {
                                elasticLeft = 0f
                            }
                            paint.color = argbEvaluator?.evaluate(1 - paddingTop, spotColor, ambientColor) as Int
                            indicatorRect.set(elasticLeft,
                                0f,
                                elasticLeft + slideProgress,
                                getEffectiveRadius())
                            drawShape(canvas, getEffectiveRadius(), getEffectiveRadius())
                        }
                    }
                } else if (shadowStyle == 4) {
                    // Reached only when ambientRadius differs from spotRadius. Here blurRadius is
                    // the gap between slots and getEffectiveRadius() is the height of every shape.
                    for (position in 0 until offsetY) {
                        val spotWidth = blurRadius
                        val spotHeight = getEffectiveRadius()
                        if (position < paddingLeft) {
                            paint.color = ambientColor
                            val spotX: Float
                            // When the highlight sits on the last slot, slot 0 widens by
                            // (spotRadius - ambientRadius) × paddingTop, so every earlier shape
                            // shifts right by that amount.
                            if (paddingLeft == offsetY - 1) {
                                spotX = position * spotWidth + position * ambientRadius + (spotRadius - ambientRadius) * paddingTop
                            } else {
                                spotX = position * spotWidth + position * ambientRadius
                            }
                            indicatorRect.set(spotX, 0f, spotX + ambientRadius, spotHeight)
                        } else if (position == paddingLeft) {
                            paint.color = spotColor

                            if (paddingLeft == offsetY - 1) {
                                paint.color = argbEvaluator?.evaluate(paddingTop,
                                    spotColor,
                                    ambientColor) as Int
                                val spotX = (offsetY - 1) * (ambientRadius + spotWidth) + spotRadius
                                val spotScale = paddingTop
                                val spotOffset = spotX - spotRadius
                                val shadowLeft = LinearMapper.scaleAndOffset(spotRadius,
                                    ambientRadius,
                                    spotScale,
                                    spotOffset)
                                indicatorRect.set(shadowLeft, 0f, spotX, spotHeight)
                                drawShape(canvas, spotHeight, spotHeight)
                            } else if (paddingTop < 1f) {
                                paint.color = argbEvaluator?.evaluate(paddingTop,
                                    spotColor,
                                    ambientColor) as Int
                                val spotOffset = position * spotWidth + position * ambientRadius
                                val spotScale = 1f
                                val ambientOffset = spotOffset + ambientRadius
                                val shadowRight = LinearMapper.scaleAndOffset(spotScale,
                                    paddingTop,
                                    spotRadius - ambientRadius,
                                    ambientOffset)
                                indicatorRect.set(spotOffset, 0f, shadowRight, spotHeight)
                                drawShape(canvas, spotHeight, spotHeight)
                            }
                            if (paddingLeft == offsetY - 1) {
                                // !(paddingTop > 0f) also catches NaN. At paddingTop 0 the
                                // continue skips the drawShape at the loop's end, so the current
                                // slot is drawn only once, above.
                                if (!(paddingTop > 0f)) {
                                    continue
                                }
                                paint.color = argbEvaluator?.evaluate(1 - paddingTop,
                                    spotColor,
                                    ambientColor) as Int
                                val spotX = LinearMapper.scaleAndOffset(spotRadius,
                                    ambientRadius,
                                    paddingTop,
                                    ambientRadius + 0f)
                                indicatorRect.set(0f, 0f, spotX, spotHeight)
                            } else {
                                if (!(paddingTop > 0f)) {
                                    continue
                                }
                                paint.color = argbEvaluator?.evaluate(1 - paddingTop,
                                    spotColor,
                                    ambientColor) as Int
                                // The next slot grows leftward from a fixed right edge. Its width
                                // is ambientRadius + (spotRadius - ambientRadius) × paddingTop:
                                // ambientRadius 6, spotRadius 16 and paddingTop 0.5 give 11. It is
                                // drawn by the drawShape after the branch, which is why position
                                // paddingLeft + 1 is skipped later.
                                val spotOffset = position * spotWidth + position * ambientRadius + ambientRadius
                                val shadowRight = spotWidth + spotRadius + spotOffset
                                val ambientOffset = (spotRadius - ambientRadius) * paddingTop
                                val spotX = shadowRight - ambientRadius - ambientOffset
                                indicatorRect.set(spotX, 0f, shadowRight, spotHeight)
                            }
                        } else {
                            // the indicator right after the current one is skipped while scrolling
                            if (position == paddingLeft + 1 && paddingTop != 0f) {
                                continue
                            }
                            paint.color = ambientColor
                            // Slots after the highlight shift right by spotRadius - slideProgress.
                            // With spotWidth 4, slideProgress 6 and spotRadius 16, position 2
                            // spans 30 to 36.
                            val spotX = spotRadius - slideProgress + (position * spotWidth + position * slideProgress)
                            indicatorRect.set(spotX, 0f, slideProgress + spotX, spotHeight)
                        }
                        drawShape(canvas, spotHeight, spotHeight)
                    }
                } else {//normal draw
                    // The paddingLeft slot is spacing wide in spotColor and the others are
                    // slideProgress wide, each followed by a blurRadius gap. spacing 20,
                    // slideProgress 8, blurRadius 4, paddingLeft 1 and offsetY 3 give 0–8, 12–32
                    // and 36–44.
                    var rectLeft = 0f
                    for (i in 0 until offsetY) {
                        val shadowLeft = if (i == paddingLeft) {
                            spacing
                        } else {
                            slideProgress
                        }
                        paint.color = if (i == paddingLeft) spotColor else ambientColor
                        indicatorRect.set(rectLeft, 0f, rectLeft + shadowLeft, getEffectiveRadius())
                        drawShape(canvas, getEffectiveRadius(), getEffectiveRadius())
                        rectLeft += shadowLeft + blurRadius
                    }
                }
            }
        }
    }

    // Subclasses draw indicatorRect here.
    open fun drawShape(canvas: Canvas) {
    }

    /**
     * The default ignores both sizes and forwards to the one-argument overload, so a subclass may
     * override either form. draw always passes the same value for both.
     */
    open fun drawShape(canvas: Canvas, rectEffectHeight: Float, rectEffectWidth: Float) {
        drawShape(canvas)
    }
}
