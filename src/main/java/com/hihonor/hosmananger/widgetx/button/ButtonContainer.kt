/*
 * Measures and positions the visible HwTextView children either as a centered row of equal-width
 * buttons or as a centered vertical stack when the widest label cannot fit its share of the row.
 * onMeasure rebuilds the button list, picks layoutMode by comparing minTextWidth with
 * calculateButtonWidth, measures the children and then shrinks each label's font to fit. onLayout
 * reads the list and layoutMode that the last measure left behind. Widths come from a column
 * system and are clamped between the widest label plus background padding and each button's share
 * of the available width. One cached TextPaint, text width and padding value are shared by these
 * steps.
 */
package com.hihonor.hosmananger.widgetx.button

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.hihonor.hosmananger.R
import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwtextview.widget.HwTextView

import java.util.Locale

import kotlin.math.max

import unnamed.ColumnSystemHolder
import unnamed.DebugLogger
import unnamed.TextSizeFitter

/**
 * Lays out its HwTextView buttons side by side, or stacked when their text does not fit.
 */
class ButtonContainer :FrameLayout {
    /**
     * Gap between adjacent buttons in a row; it defaults to the column-system gutter width from
     * the margin getter.
     */
    private val horizontalPadding: Int
    /**
     * Gap between stacked buttons in vertical mode, 8dp by default.
     */
    private val verticalPadding: Int
    /**
     * Visible HwTextView children, rebuilt at the start of each onMeasure and read again by
     * onLayout.
     */
    private val buttons: ArrayList<HwTextView> = ArrayList(0)
    /**
     * Base font size. It stays 0 until minTextWidth copies it from the first button's paint, and
     * while it is 0 the font-fitting step in onMeasure is skipped.
     */
    private var textSize: Float = 0f
    /**
     * Widest label width plus drawable padding; it is reset to 0 on each measure so that
     * minTextWidth recomputes it.
     */
    private var minTextWidthCache: Int = 0
    /**
     * A single paint copied from the first button and reused for every button; its textSize is
     * overwritten before each measurement.
     */
    private var textPaint: TextPaint? = null
    /**
     * Horizontal background padding, cached after the first read; 0 means it has not been computed
     * yet.
     */
    private var drawablePadding = 0
    /**
     * Set by onMeasure only when the height mode is not EXACTLY; the initial 0, like any value
     * other than vertical, makes onLayout take the row branch.
     */
    private var layoutMode = 0

    companion object
    {
        /**
         * The width of each button shall not be divided into columns.
         */
        const val COLUMN_UNCASED: Int = -1
        // In dp, and used as the lower bound for the drawable padding.
        private const val MARGIN: Int = 24

        const val LAYOUT_MODE_HORIZONTAL: Int = 1
        const val LAYOUT_MODE_VERTICAL: Int = 2
    }

    /**
     * Property initializers have already set buttonColumn to 2 when this body runs, so the styled
     * value, or COLUMN_UNCASED when the attribute is absent, replaces it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.ButtonContainer)
        horizontalPadding = array.getDimensionPixelSize(
            R.styleable.ButtonContainer_buttonContainerHorizontalPadding,
            margin
        )
        verticalPadding = array.getDimensionPixelSize(
            R.styleable.ButtonContainer_buttonContainerVerticalPadding,
            DensityUtils.dp2px(8f)
        )
        setButtonColumn(
            array.getInt(
                R.styleable.ButtonContainer_buttonContainerColumn,
                COLUMN_UNCASED
            )
        )
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        DebugLogger.log("onMeasure")
        // Every child that is not a visible HwTextView is forced to GONE, so only button views
        // take part in measure and layout.
        buttons.clear()
        val children = this.childCount
        for (i in 0 until children) {
            val child = getChildAt(i)
            if (child.visibility == View.VISIBLE && child is HwTextView) {
                buttons.add(child)
            } else {
                child.visibility = GONE
            }
        }
        minTextWidthCache = 0
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var height = 0
        if (heightMode != MeasureSpec.EXACTLY) {
            if (buttons.size > 0) {
                // calculateButtonWidth returns at least minTextWidth unless it is capped by the
                // per-button share, so the stack is chosen exactly when minTextWidth exceeds that
                // share. For example, width 1080, no padding, a 24px gap and two buttons give a
                // share of 528, so a minTextWidth of 600 stacks.
                layoutMode = if (minTextWidth > calculateButtonWidth(buttons.size, width)) {
                    // If the minimum text width is wider than the maximum width that can be included in a single button,
                    // The text will be stacked in vertical mode.
                    LAYOUT_MODE_VERTICAL
                } else {
                    // Otherwise, use a horizontal mode.
                    LAYOUT_MODE_HORIZONTAL
                }
                when (layoutMode) {
                    LAYOUT_MODE_VERTICAL -> {
                        // Each stacked button gets the single-button width, capped at the
                        // container width, with an unspecified height so it takes its natural
                        // height.
                        val maxWidth = calculateButtonWidth(1, width)
                        val childWidthMeasureSpec =
                            MeasureSpec.makeMeasureSpec(if (width > maxWidth) maxWidth else width, MeasureSpec.EXACTLY)
                        val buttonCount = buttons.size
                        for (i in 0 until buttonCount) {
                            val child = buttons[i]
                            val childMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                            child.measure(childWidthMeasureSpec, childMeasureSpec)
                            // Heights add up with verticalPadding between buttons only: three 40px
                            // buttons with 8px padding give 40 + 48 + 48 = 136.
                            height += child.measuredHeight + if (i == 0) 0 else verticalPadding
                        }
                    }
                    LAYOUT_MODE_HORIZONTAL -> {
                        // All buttons in the row share one exact width, and the container height
                        // becomes that of the tallest measured child.
                        val maxWidth = calculateButtonWidth(buttons.size, width)
                        val childWidthMeasureSpec =
                            MeasureSpec.makeMeasureSpec(if (width > maxWidth) maxWidth else width, MeasureSpec.EXACTLY)
                        for (child in buttons) {
                            child.measure(childWidthMeasureSpec, heightMeasureSpec)
                            val childHeight = child.measuredHeight
                            if (height < childHeight) {
                                height = childHeight
                            }
                        }
                    }
                    else -> {
                        // no-op
                    }
                }
            }
            setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, heightMode))
        } else {
            // MeasureSpec.EXACTLY mode
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

        // Layout is complete and then fitted to the font size.
        if (textSize == 0f) {
            // textSize is still 0 when no minTextWidth call has happened yet, for example after a
            // first pass with an EXACTLY height; fonts are then left as they are.
            return
        }
        // Floor for fitted fonts is 5sp rounded to pixels, which is 15px at scaledDensity 3.
        val minTextSize = (resources.displayMetrics.scaledDensity * 5 + 0.5f).toInt()
        for (mChild in buttons) {
            // The shared paint is reset to the base size for each button, so a size found for one
            // button does not carry over to the next.
            val paint = getTextPaint(mChild)
            // Set the default font size.
            paint.textSize = textSize
            val text: CharSequence? = mChild.text
            if (text != null) {
                // Widths are taken of the label uppercased in the default locale, not of the text
                // as it was set.
                val s = text.toString().uppercase(Locale.getDefault())
                // The room for text is the measured button width minus the cached background
                // padding.
                val contentWidth = mChild.measuredWidth - getDrawablePadding(mChild)
                var fontSize = 0f
                if (getTextWidth(s, paint) > contentWidth) {
                    val availableWidth = contentWidth.toFloat()
                    // With no positive width the search is skipped and fontSize keeps 0 for
                    // setTextSize below.
                    if (availableWidth > 0f) {
                        val res = context?.resources ?: Resources.getSystem()
                        val displayMetrics = res.displayMetrics
                        // Keep the current size if the text fits on one line, otherwise search for a smaller one.
                        fontSize = if (paint.measureText(s as CharSequence, 0, s.length) > availableWidth) {
                            TextSizeFitter.searchTextSize(s, paint, availableWidth, 0f, textSize, displayMetrics)
                        } else {
                            paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, displayMetrics)
                            if (StaticLayout(s, paint, availableWidth.toInt(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f,
                                    true).lineCount <= 1) {
                                textSize
                            } else {
                                TextSizeFitter.searchTextSize(s, paint, availableWidth, 0f, textSize, displayMetrics)
                            }
                        }
                        // Any fitted size below the floor is raised to the floor.
                        if (fontSize < minTextSize.toFloat()) {
                            fontSize = minTextSize.toFloat()
                        }
                    }
                    DebugLogger.log("FontSize %s", fontSize)
                } else {
                    DebugLogger.log("FontSize %s", textSize)
                    fontSize = textSize
                }
                // The size is applied in pixels, matching the pixel values of textSize and
                // minTextSize.
                mChild.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            }
        }
    }

    /**
     * Only the first call creates the paint, copied from the view given at that time; later calls
     * ignore their argument and return the same instance.
     */
    private fun getTextPaint(view: HwTextView?): TextPaint {
        if (textPaint == null) {
            textPaint = if (view != null) {
                TextPaint(view.paint)
            } else {
                TextPaint()
            }
        }
        return textPaint!!
    }

    /**
     * Set up one of the buttons to make up the layout.
     *
     * @param value COLUMN_UNCASED, or the number of columns a button takes
     */
    var buttonColumn: Int = 2
        get() {
            return field
        }
        set(value)
        {
            // A positive value makes calculateButtonWidth use the width of that many columns as
            // its lower bound instead of basing it on the button count.
            DebugLogger.log("buttonColumn change to " + buttonColumn)
            field = value
            // COLUMN_UNCASED and zero do not lay the buttons out again.
            if (value > 0) {
                requestLayout()
            }
        }

    /**
     * Rounds the measured width to the nearest pixel, so 57.6 becomes 58; null or empty text gives
     * 0.
     */
    private fun getTextWidth(text: CharSequence?, paint: Paint): Int {
        val width = if (!TextUtils.isEmpty(text)) {
            (paint.measureText(text.toString()) + 0.5f).toInt()
        } else {
            0
        }
        DebugLogger.log("getTextWidth text:%s, width:$width", text)
        return width
    }

    /**
     * Calculating the Minimum Width of Text in a Button
     *
     * @return Minimum width
     */
    private val minTextWidth: Int
        get() {
            // The cache is rebuilt whenever it is 0 or less, so labels whose widths and padding
            // all come to 0 are measured again on every call.
            if (minTextWidthCache <= 0) {
                if (buttons.size > 0) {
                    val b0 = buttons[0]
                    val paint = getTextPaint(b0)
                    // The first call captures the base font size from the copied paint before the
                    // paint is switched to the probe size below.
                    if (textSize == 0f) {
                        textSize = paint.textSize
                    }
                    // Labels are measured at a fixed 9sp, which is 27px at scaledDensity 3, so the
                    // result does not depend on the current font size.
                    paint.textSize = (resources.displayMetrics.scaledDensity * 9 + 0.5f).toInt().toFloat()
                    for (child in buttons) {
                        if (child.text != null) {
                            val str = child.text.toString().uppercase(Locale.getDefault())
                            val width = getTextWidth(str, paint)
                            minTextWidthCache = if (minTextWidthCache >= width) minTextWidthCache else width
                        }
                    }
                    // The first button's padding is added once: a 120px widest label with 72px
                    // padding gives 192.
                    minTextWidthCache += getDrawablePadding(b0)
                    DebugLogger.log("minTextWidth $minTextWidthCache")
                } else {
                    DebugLogger.log("minTextWidth 0")
                    // With no buttons it returns 0 and caches nothing.
                    return 0
                }
            }
            return minTextWidthCache
        }

    /**
     * Calculated button content area filling
     *
     * @param view Button whose background padding is measured
     * @return background padding
     */
    private fun getDrawablePadding(view: View?): Int
    {
        // Only the first view that has a background fills the cache. Because the result is at
        // least 24dp it never returns to 0, and later views reuse it.
        if (drawablePadding == 0 && view != null)
        {
            val background: Drawable? = view.background
            if (background != null)
            {
                val bgDrawable: Drawable = background.current
                val padding = Rect()
                bgDrawable.getPadding(padding)
                val printer = DebugLogger.printer
                printer.print("bgDrawable $padding")

                // Consider RTL
                padding.left += view.paddingStart
                padding.right += view.paddingEnd
                printer.print("padding ${view.paddingStart},${view.paddingEnd}")
                // The result is the larger of 24dp and the background's left plus right padding
                // plus the view's start and end padding. At density 3, 12 + 12 + 16 + 16 = 56
                // loses to 72.
                drawablePadding = DensityUtils.dp2px(MARGIN.toFloat())
                    .coerceAtLeast(padding.left + padding.right)
                printer.print("drawablePadding $drawablePadding")
            }
        }
        return drawablePadding
    }

    /**
     * Calculating the button width
     *
     * @param myButtonCount Number of Buttons
     * @param availableWidth usable width
     * @return button width
     */
    private fun calculateButtonWidth(myButtonCount: Int, availableWidth: Int): Int
    {
        // The clamped count is used for the column width, while the share below divides by the raw
        // count, which callers only pass when it is above 0.
        val buttonCount = max(1, myButtonCount)
        val columnSystem = ColumnSystemHolder(context)
        var minButtonWidth: Int
        // Specified by the buttonColumn value.
        if (buttonColumn > 0)
        {
            DebugLogger.log("getButtonWidth buttonColumn:$buttonColumn")
            columnSystem.setColumnType(2)
            val column = columnSystem.hwColumnSystem as HwColumnSystem?
            minButtonWidth = if (column != null) {
                // With a positive buttonColumn, the lower bound is the column-system width of that
                // many columns, or 48dp when no column system is returned.
                column.getColumnWidth(buttonColumn).toInt()
            } else {
                DensityUtils.dp2px(48f)
            }
        } else
        {
            // None, determined by the number of buttons
            if (buttonCount == 1)
            {
                // If there is only one button, use the minimum brick width.
                DebugLogger.log("getButtonWidth myButtonCount:$buttonCount")
                columnSystem.setColumnType(1)
                val column = columnSystem.hwColumnSystem as HwColumnSystem?
                minButtonWidth = column?.getMinColumnWidth() ?: DensityUtils.dp2px(48f)
            } else
            {
                // Use the maximum brick width for multiple buttons.
                DebugLogger.log("getButtonWidth else:$buttonCount")
                // Several buttons split the maximum column width minus the gutters between them: a
                // maximum of 600, a gutter of 24 and three buttons give (600 - 48) / 3 = 184.
                columnSystem.setColumnType(2)
                val column = columnSystem.hwColumnSystem as HwColumnSystem?
                minButtonWidth = (((column?.getMaxColumnWidth() ?: DensityUtils.dp2px(48f)) -
                        (buttonCount - 1) * columnSystem.gutterWidth()) / buttonCount)
            }
        }
        // The upper bound is each button's share of the width after padding and gaps: 1080 wide,
        // no padding, a 24px gap and two buttons give 528.
        val maxButtonWidth =
            ((availableWidth - paddingLeft - paddingEnd - (myButtonCount - 1) * horizontalPadding) / myButtonCount)

        // Minimum width: The greater value between the column width system width and the text
        val textWidth = minTextWidth
        val widthByColumn = minButtonWidth
        // The result is the larger of the column width and minTextWidth, capped by the share: a
        // column of 300 and text of 192 give 300, which is below 528.
        minButtonWidth =
            if (textWidth > minButtonWidth) textWidth else minButtonWidth
        minButtonWidth = if ((minButtonWidth > maxButtonWidth)) maxButtonWidth else minButtonWidth
        DebugLogger.log(
            "minButtonWidth:" + minButtonWidth +
                    ",minTextWidth:" + minTextWidth +
                    ",minButtonWidthByColumn:" + widthByColumn +
                    ",minButtonWidthByMaxWidth:" + maxButtonWidth
        )
        val column = columnSystem.hwColumnSystem as HwColumnSystem?
        DebugLogger.log(
            "columnSystem gutter:" + columnSystem.gutterWidth() + ", margin:" +
                    (column?.getMargin() ?: DensityUtils.dp2px(24f))
        )
        return minButtonWidth
    }

    /**
     * Automatic Layout
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)
    {
        // Relies on layoutMode and buttons from the last onMeasure; a layout with no earlier
        // measure finds an empty list and returns.
        if (layoutMode == LAYOUT_MODE_VERTICAL)
        {
            if (buttons.isEmpty()) return
            // no buttons
            var h = paddingTop
            val available = right - left - paddingLeft - paddingRight
            for (child in buttons)
            {
                if (child.visibility == GONE)
                {
                    DebugLogger.log("layoutVertical")
                    continue
                }
                val w = child.measuredWidth
                val hv = child.measuredHeight
                val lp: ViewGroup.LayoutParams = child.layoutParams
                val params = lp as LayoutParams
                // Each stacked button is centered in the content width and shifted by leftMargin
                // minus rightMargin.
                val len = paddingLeft + (available - w) / 2 + params.leftMargin - params.rightMargin
                child.layout(len, h + params.topMargin, len + w, h + params.topMargin + hv)
                // The next button starts below this one's bottom margin plus verticalPadding.
                h += params.topMargin + hv + params.bottomMargin + verticalPadding
            }
        }
        else
        {
            if (buttons.isEmpty()) return
            // no buttons
            val buttonCount = buttons.size
            val buttonWidth = calculateButtonWidth(buttonCount, measuredWidth)
            // The row width is buttonWidth for each button plus the gaps, centered in
            // measuredWidth. For example, 1080 wide with two 300px buttons and a 24px gap gives x
            // = (1080 - 624) / 2 = 228.
            val margin = horizontalPadding * (buttonCount - 1)
            val len = buttonWidth * buttonCount + margin
            var x = (measuredWidth - len) / 2
            val h = bottom - top - paddingTop - paddingBottom
            // RTL walks a reversed copy, so the list keeps child order for a layout pass that no
            // measure pass precedes.
            val ordered = if (layoutDirection == LAYOUT_DIRECTION_RTL) buttons.reversed() else buttons
            for (child in ordered)
            {
                if (child.visibility == GONE)
                {
                    DebugLogger.log("layoutHorizontal")
                    continue
                }
                // Recomputes, for each child, the same width as buttonWidth above.
                val len = calculateButtonWidth(buttons.size, measuredWidth)
                val hv = child.measuredHeight
                val lp: ViewGroup.LayoutParams = child.layoutParams
                // Children whose params are not FrameLayout.LayoutParams are skipped and do not
                // advance x.
                if (lp is LayoutParams)
                {
                    val params = lp as LayoutParams
                    val xt = x + params.leftMargin
                    // Each button is centered vertically in the content height and shifted by
                    // topMargin minus bottomMargin.
                    val yt = paddingTop + (h - hv) / 2 + params.topMargin - params.bottomMargin
                    child.layout(xt, yt, xt + len, yt + hv)
                    x = xt + params.rightMargin + len + horizontalPadding
                }
            }
        }
    }

    /**
     * Gutter width of a column system of type 2; it serves only as the default horizontal gap.
     */
    private val margin: Int
        get() {
            var margin = 0
            val col = ColumnSystemHolder(context)
            col.setColumnType(2)
            margin = col.gutterWidth()
            return margin
        }
}
