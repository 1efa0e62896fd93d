/*
 * Frame layout that arranges its visible TextView children either as a row of equal-width buttons
 * or as a centered vertical stack when the row is too narrow for their labels. onMeasure collects
 * the buttons and gets the widest uppercased label at 9sp plus background padding from
 * computeMinTextWidth. It then sizes buttons through getButtonWidth from the column grid, picks
 * the layout mode and measures each child, and onLayout places children by that mode. Afterwards,
 * once a base text size has been captured, overflowing labels are shrunk to fit, but not below
 * 5sp.
 */
package com.hihonor.servicecardcenter.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import unnamed.ColumnSystemHelper
import unnamed.DisplayUtils
import unnamed.LogUtils4 as Logger
import unnamed.TextSizeUtils

/**
 * 自定义卡片按钮容器
 */

class ButtonContainer(
    context: Context,
    attrs: AttributeSet?

) : FrameLayout(context, attrs) {
    /**
     * 按钮之间的水平间距
     */
    private val horizontalPadding: Int

    /**
     * 按钮之间的垂直间距
     */
    private val verticalPadding: Int

    /**
     * 原始文本大小
     */
    private var originalTextSize = 0f

    /**
     * 容器内的按钮
     */
    private val buttons: MutableList<TextView> = ArrayList(0)

    /**
     * 布局模式
     */
    private var layoutMode: LayoutMode? = null

    /**
     * 按钮列数
     */
    private var buttonColumn = 2

    /**
     * Cached result of computeMinTextWidth; zero means it is not yet computed, and onMeasure
     * clears it on every pass.
     */
    private var minTextWidth = 0
    /**
     * Cached horizontal padding from getDrawablePadding, computed once as soon as a button with a
     * background is seen.
     */
    private var cachedDrawablePadding = 0
    /**
     * Shared paint, created lazily from the first button's paint. Both computeMinTextWidth and
     * onMeasure change its text size, so each user sets the size it needs first.
     */
    private var measurePaint: TextPaint? = null

    /**
     * Horizontal spacing defaults to the two-column gutter and vertical spacing to 8dp. A missing
     * column count becomes -1, so the field's default of 2 is always replaced, and getButtonWidth
     * then sizes buttons from the button count.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonContainer)
        val horizontalPadding = typedArray.getDimensionPixelSize(
                R.styleable.ButtonContainer_horizontalPadding, margin)
        val verticalPadding = typedArray.getDimensionPixelSize(R.styleable.ButtonContainer_verticalPadding,
            DisplayUtils.dp2px(context, 8f))
        val column = typedArray.getInt(R.styleable.ButtonContainer_column, -1)
        this.horizontalPadding = horizontalPadding
        this.verticalPadding = verticalPadding
        applyButtonColumn(column)
        typedArray.recycle()
    }

    /**
     * Evaluated on each read with no backing field, so init can use it even though it is declared
     * later.
     */
    private val margin: Int
        get() {
            val columnSystem = ColumnSystemHelper(context)
            columnSystem.updateColumnType(2)
            return columnSystem.getGutter()
        }

    /**
     * 计算最小的按钮宽度
     *
     * @return 可容纳按钮文本的最小按钮宽度
     */
    private fun computeMinTextWidth(): Int {
        // A non-zero result is reused; because onMeasure resets it first, new labels are picked up
        // on each pass.
        if (minTextWidth > 0) {
            return minTextWidth
        }
        // The first button's paint serves as the template for every label.
        if (buttons.size > 0) {
            val view = buttons[0]
            val paint = getMeasurePaint(view)
            // The paint's first size is kept as the base text size before being overwritten with
            // 9sp; onMeasure later restores labels from it.
            if (originalTextSize == 0f) {
                originalTextSize = paint.textSize
            }
            paint.textSize = DisplayUtils.sp2px(context, 9f).toFloat()
            val iterator: Iterator<*> = buttons.iterator()
            // The nested loops skip buttons with null text and keep the widest label. When the
            // iterator runs out, the drawable padding is added once. Example: labels 120 and 150
            // px wide at 9sp with padding 72 give 222.
            while (true) {
                var width: Int
                do {
                    var btnText: CharSequence?
                    do {
                        if (!iterator.hasNext()) {
                            minTextWidth += getDrawablePadding(view)
                            Logger.debug("minTextWidth $minTextWidth")
                            return minTextWidth
                        }
                        val button = iterator.next() as TextView
                        btnText = button.text
                    } while (btnText == null)
                    // Labels are measured uppercased, matching the uppercasing used when fitting
                    // text in onMeasure.
                    width = getTextWidth(btnText.toString().toUpperCase(Locale.getDefault()), paint)
                } while (minTextWidth >= width)
                minTextWidth = width
            }
        }
        Logger.debug("minTextWidth 0")
        return 0
    }

    /**
     * 应用按钮列数
     */
    private fun applyButtonColumn(column: Int) {
        // A column count above zero fixes the button width to that many grid columns and schedules
        // a redraw. Zero or below leaves the width to the button count.
        Logger.debug("buttonColumn change to $buttonColumn")
        buttonColumn = column
        if (column > 0) {
            postInvalidate()
        }

    }

    /**
     * 计算按钮的宽度
     *
     * @param buttonCount 按钮数目
     * @param maxWidth 最大宽度
     * @return 按钮的宽度
     */
    fun getButtonWidth(buttonCount: Int, maxWidth: Int): Int {
        // Counts below 1 count as 1 for the grid width. The share computed below still divides by
        // buttonCount, so it must be at least 1.
        val myButtonCount = if (1 < buttonCount) buttonCount else 1
        val columnSystem = ColumnSystemHelper(context)
        // A fixed column count uses that many columns, and one button uses the narrowest
        // one-column span. Otherwise the widest span minus the gutters between buttons is split
        // evenly. Each case falls back to 48dp when hwColumnSystem is null. Example: span 600,
        // gutter 24 and two buttons give (600 - 24) / 2 = 288.
        val buttonWidth =
                if (buttonColumn > 0) {
                    Logger.debug("getButtonWidth buttonColumn:$buttonColumn")
                    columnSystem.updateColumnType(2)
                    columnSystem.hwColumnSystem?.getColumnWidth(buttonColumn)?.toInt()
                        ?: DisplayUtils.dp2px(columnSystem.context, 48f)
                } else {
                    if (myButtonCount == 1) {
                        Logger.debug("getButtonWidth myButtonCount:$myButtonCount")
                        columnSystem.updateColumnType(1)
                        columnSystem.hwColumnSystem?.minColumnWidth
                            ?: DisplayUtils.dp2px(columnSystem.context, 48f)
                    } else {
                        Logger.debug("getButtonWidth else:$myButtonCount")
                        columnSystem.updateColumnType(2)
                        ((columnSystem.hwColumnSystem?.maxColumnWidth
                            ?: DisplayUtils.dp2px(columnSystem.context, 48f))
                                - (myButtonCount - 1) * columnSystem.getGutter()) / myButtonCount
                    }
                }
        // This is the share of maxWidth left after container padding and the spacing between
        // buttons. Example: 1000 px, no padding, spacing 24 and two buttons give 488.
        val minButtonWidth = (maxWidth - paddingLeft - paddingEnd - (buttonCount - 1) * horizontalPadding) / buttonCount
        val minWidth = max(computeMinTextWidth(), buttonWidth)
        // The width is at least the widest label and at least the grid width, but never above the
        // share: max(222, 288) = 288, below 488, stays 288. So the result falls under minTextWidth
        // only when the share is the cap, which is what onMeasure tests.
        val resultWidth = min(minWidth, minButtonWidth)
        Logger.debug(
            "minButtonWidth:" + resultWidth + ",minTextWidth:" + computeMinTextWidth()
                    + ",minButtonWidthByColumn:" + buttonWidth + ",minButtonWidthByMaxWidth:" + minButtonWidth
        )
        Logger.debug(
            "columnSystem gutter:" + columnSystem.getGutter()
                    + ", margin:" + (columnSystem.hwColumnSystem?.margin
                        ?: DisplayUtils.dp2px(columnSystem.context, 24f))
        )
        return resultWidth
    }

    /**
     * 获取按钮Drawable的Padding
     *
     * @param demoView 按钮
     * @return 按钮Drawable的Padding
     */
    fun getDrawablePadding(demoView: View?): Int {
        // The padding is the larger of 24dp and the background's current-state padding plus the
        // view's start and end padding. Example: 8+8 plus 16+16 gives 48 px, below 24dp at density
        // 3 (72 px), so 72 is cached.
        if (cachedDrawablePadding == 0 && demoView != null) {
            val bgDrawable = demoView.background
            if (bgDrawable != null) {
                val drawable = bgDrawable.current
                val bgPadding = Rect()
                drawable.getPadding(bgPadding)
                Logger.debug("bgDrawable $bgPadding")
                bgPadding.left += demoView.paddingStart
                bgPadding.right += demoView.paddingEnd
                Logger.debug("padding ${demoView.paddingStart},${demoView.paddingEnd}")
                var padding = DisplayUtils.dp2px(context, 24f)
                val bgPaddingHorizontal = bgPadding.left + bgPadding.right
                if (padding < bgPaddingHorizontal) {
                    padding = bgPaddingHorizontal
                }
                cachedDrawablePadding = padding
                Logger.debug("drawablePadding $cachedDrawablePadding")
            }
        }
        return cachedDrawablePadding
    }

    /**
     * 获取文本画笔
     *
     * @param demoView 模板view
     * @return 文本画笔
     */
    fun getMeasurePaint(demoView: TextView?): TextPaint {
        // The paint is created once, and later calls ignore demoView, so it keeps the first
        // button's typeface and flags.
        if (measurePaint == null) {
            measurePaint = if (demoView != null) {
                TextPaint(demoView.paint)
            } else {
                TextPaint()
            }
        }
        return measurePaint!!
    }

    /**
     * 计算文本宽度尺寸
     *
     * @param text  文本
     * @param paint 文本画笔
     * @return 文本宽度尺寸
     */
    fun getTextWidth(text: CharSequence?, paint: Paint): Int {
        // Null or empty text measures 0; other widths are rounded half up, so 99.5 px becomes 100.
        val textWidth = if (TextUtils.isEmpty(text)) {
            0
        } else {
            (paint.measureText(text.toString()) + 0.5f).toInt()
        }
        Logger.debug("getTextWidth text:%s, width:$textWidth", text)
        return textWidth
    }

    override fun onLayout(changed: Boolean, left: Int, topPosition: Int, right: Int, bottom: Int) {
        // layoutMode is set only in onMeasure; while it is null, no child is placed.
        when (layoutMode) {
            LayoutMode.Vertical -> {
                if (buttons.isEmpty()) {
                    return
                }
                var nextTop = paddingTop
                // Example: width 1000 and a 600 px child give a left offset of 200 plus
                // paddingLeft, shifted by leftMargin minus rightMargin.
                val layoutWidth = right - left - paddingLeft - paddingRight
                for (button in buttons) {
                    if (button.visibility != GONE) {
                        val childWidth = button.measuredWidth
                        val childHeight = button.measuredHeight
                        val lp = button.layoutParams as LayoutParams
                        val l = (layoutWidth - childWidth) / 2 + lp.leftMargin - lp.rightMargin + paddingLeft
                        val t: Int = nextTop + lp.topMargin
                        button.layout(l, t, l + childWidth, t + childHeight)
                        // Rows stack downward, separated by the child's margins and
                        // verticalPadding.
                        nextTop = t + childHeight + lp.bottomMargin + verticalPadding
                    } else {
                        Logger.debug("layoutVertical")
                    }
                }
            }

            LayoutMode.Horizontal -> {
                if (buttons.isEmpty()) {
                    return
                }
                val count = buttons.size
                // The row start centers all buttons plus spacing: width 1000, two 400 px buttons
                // and spacing 24 give (1000 - 824) / 2 = 88.
                var nextLeft = (measuredWidth - (count * getButtonWidth(count, measuredWidth) + horizontalPadding * (count - 1))) / 2
                val layoutHeight = bottom - topPosition - paddingTop - paddingBottom
                //rtl时，布局方向反向
                // A reversed copy puts the first child rightmost and keeps the list in child order.
                val ordered = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) buttons.reversed() else buttons
                for (button in ordered) {
                    if (button.visibility != GONE) {
                        // The width comes from the same computation as the row start, not from the
                        // child's measured width, so the centering holds.
                        val childWidth = getButtonWidth(buttons.size, measuredWidth)
                        val childHeight = button.measuredHeight
                        // Children whose params are not FrameLayout params are not positioned.
                        if (button.layoutParams is LayoutParams) {
                            val lp = button.layoutParams as LayoutParams
                            // Each button is centered vertically in the padded height and offset
                            // by topMargin minus bottomMargin.
                            val top = (layoutHeight - childHeight) / 2 + paddingTop + lp.topMargin - lp.bottomMargin
                            val l = nextLeft + lp.leftMargin
                            button.layout(l, top, l + childWidth, top + childHeight)
                            nextLeft = l + childWidth + lp.rightMargin + horizontalPadding
                        }
                    } else {
                        Logger.debug("layoutHorizontal")
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * 重写测量方法，测量出每一个按钮的宽度和容器总高度
     *
     * @param widthMeasureSpec  布局宽度
     * @param heightMeasureSpec 布局高度
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Logger.debug("onMeasure")
        // The list is rebuilt on every pass from visible TextView children, and every other child
        // is set to GONE.
        buttons.clear()
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == VISIBLE && child is TextView) {
                    buttons.add(child)
                } else {
                    child.visibility = GONE
                }
            }
        }
        minTextWidth = 0
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        // This holds the height mode, not a size. With an EXACTLY height the frame layout measures
        // itself, and layoutMode keeps its earlier value.
        val maxHeight = MeasureSpec.getMode(heightMeasureSpec)
        if (maxHeight != MeasureSpec.EXACTLY) {
            var measureHeight = 0
            if (buttons.size > 0) {
                val minTextWidth = computeMinTextWidth()
                val buttonWidth = getButtonWidth(buttons.size, maxWidth)
                var widthMeasureSpec = widthMeasureSpec
                // Because of how getButtonWidth caps, Vertical is chosen only when the row's
                // available share is narrower than the widest label.
                layoutMode = if (minTextWidth > buttonWidth) {
                    LayoutMode.Vertical
                } else {
                    LayoutMode.Horizontal
                }
                Logger.debug(
                    "computeMeasureHeight buttonWidth:" + buttonWidth + ", minTextWidth:" + minTextWidth + " , layoutDirection:" + if (minTextWidth > buttonWidth) "VERTICAL" else "HORIZONTAL"
                )
                when (layoutMode) {
                    LayoutMode.Vertical -> {
                        // Stacked buttons all take the one-button width, limited to maxWidth, with
                        // unspecified height. The total sums their heights plus verticalPadding
                        // between neighbours, so three 120 px buttons with spacing 24 give 408.
                        val minButtonWidth = getButtonWidth(1, maxWidth)
                        val viewWidth = if (maxWidth > minButtonWidth) {
                            minButtonWidth
                        } else {
                            maxWidth
                        }
                        widthMeasureSpec = MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY)
                        val lastIndex = buttons.size - 1
                        var totalHeight = 0
                        for (i in 0..lastIndex) {
                            val button = buttons[i]
                            button.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                            if (i != 0) {
                                totalHeight += verticalPadding
                            }
                            totalHeight += button.measuredHeight
                        }
                        measureHeight = totalHeight
                    }

                    LayoutMode.Horizontal -> {
                        // Row buttons share one exact width, and the row is as tall as its tallest
                        // button.
                        val buttonWidth2 = getButtonWidth(buttons.size, maxWidth)
                        val viewWidth = if (maxWidth > buttonWidth2) {
                            buttonWidth2
                        } else {
                            maxWidth
                        }
                        widthMeasureSpec = MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY)
                        for (button in buttons) {
                            button.measure(widthMeasureSpec, heightMeasureSpec)
                            measureHeight = max(measureHeight, button.measuredHeight)
                        }
                    }

                    else -> {}
                }
            }
            setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measureHeight, maxHeight))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        // Text fitting runs only after computeMinTextWidth has captured the base size. The shared
        // paint is reset to that size for each button, since computeMinTextWidth left it at 9sp.
        if (originalTextSize != 0f) {
            val min = DisplayUtils.sp2px(context, 5f)
            for (button in buttons) {
                val paint = getMeasurePaint(button)
                paint.textSize = originalTextSize
                val text = button.text
                if (text != null) {
                    val str = text.toString().toUpperCase(Locale.getDefault())
                    // The available label width is the measured button width minus the same
                    // drawable padding used when sizing.
                    val maxWidth = button.measuredWidth - getDrawablePadding(button)
                    if (getTextWidth(str, paint) > maxWidth) {
                        val widthU = maxWidth.toFloat()
                        val minU = min.toFloat()
                        val sizeU = originalTextSize
                        var textSize = 0f
                        if (widthU > 0) {
                            var s = Resources.getSystem()
                            if (context != null) s = context.resources
                            val displayMetrics = s.displayMetrics
                            // 文本超出可用宽度时直接计算自适应字号，否则先判断原字号下能否单行显示
                            val printSize : Float = when {
                                // TextSizeUtils computes a fitted size when the label is wider
                                // than the space, or when it wraps onto more than one line at the
                                // base size. Otherwise the base size is kept.
                                paint.measureText(str, 0, str.length) > widthU -> TextSizeUtils.computeFitTextSize(str, paint, widthU, 1, 0.0f, sizeU, 0.5f, displayMetrics)
                                else -> {
                                    paint.textSize = TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        sizeU,
                                        displayMetrics
                                    )
                                    val staticLayout =
                                        StaticLayout(str, paint, widthU.toInt(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true)
                                    if (staticLayout.lineCount > 1) {
                                        TextSizeUtils.computeFitTextSize(str, paint, widthU, 1, 0.0f, sizeU, 0.5f, displayMetrics)
                                    } else {
                                        sizeU
                                    }
                                }
                            }
                            // The chosen size is raised to at least 5sp.
                            textSize = minU.coerceAtLeast(printSize)
                        }
                        Logger.debug("FontSize %s", textSize)
                        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    } else {
                        // Labels that fit get the base size back, which undoes any shrink from an
                        // earlier pass.
                        Logger.debug("FontSize %s", originalTextSize)
                        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
                    }
                }
            }
        }

    }

    /**
     * 容器内按钮布局模式
     */
    sealed class LayoutMode {
        /**
         * 水平布局
         */
        object Horizontal : LayoutMode()

        /**
         * 垂直布局
         */
        object Vertical : LayoutMode()
    }
}
