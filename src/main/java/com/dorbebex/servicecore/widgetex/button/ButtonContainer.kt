/*
 * Measures and lays out the container's visible HwTextView children as buttons, either in one
 * centered row of equal-width buttons or stacked and centered one under another. onMeasure
 * rebuilds the `buttons` list and hides every other child. It then picks the layout mode by
 * comparing the widest label with the per-button width from getButtonWidth, measures the buttons,
 * and shrinks any label that overflows its button. onLayout relies on the `buttons` list and
 * `layoutMode` left by the last measure pass. A single cached TextPaint, a lazily computed text
 * width, a cached drawable padding and a captured default text size are shared across these steps.
 */
package com.dorbebex.servicecore.widgetex.button

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hwtextview.widget.HwTextView
import com.dorbebex.servicecore.widgetex.R
import unnamed.ConstantSource
import unnamed.TextAutoSizer
import java.util.Locale

class ButtonContainer(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Created once by getTextPaint and shared by computeMinTextWidth and the shrink step in
     * onMeasure, so each of them changes its text size before measuring.
     */
    private var textPaint: TextPaint? = null

    // 1: buttons laid out in one row, 2: buttons stacked vertically
    private var layoutMode = 0

    /**
     * Width of the widest uppercase label at the reduced size plus the drawable padding. A value
     * of 0 means it is not computed yet, and onMeasure resets it on each pass.
     */
    private var minTextWidth: Int = 0
    /**
     * Set on the first call that finds a background, and reused unchanged from then on.
     */
    private var drawablePadding: Int = 0
    /**
     * Paint text size captured the first time computeMinTextWidth runs with buttons. While it is
     * 0, onMeasure skips the text-shrinking step.
     */
    private var defaultTextSize: Float = 0.toFloat()
    /**
     * Visible HwTextView children in child order, rebuilt by every onMeasure and read by onLayout.
     */
    private val buttons = ArrayList<View>(0)

    /**
     * Get buttonColumn
     * Set buttonColumn
     */
    var buttonColumn: Int = 2
        set(buttonColumn) {
            LogUtils.d("buttonColumn change to $field")
            field = buttonColumn
            // Non-positive values are stored without a relayout. getButtonWidth takes its
            // column-width branch only for values above 0.
            if (buttonColumn > 0) {
                requestLayout()
            }
        }
    private val horizontalPadding: Int
    private val verticalPadding: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonContainer)
        // The default gap is the gutter that a ConstantSource reports for column type 2, read
        // through the `margin` getter.
        horizontalPadding = typedArray.getDimensionPixelSize(
            R.styleable.ButtonContainer_buttonContainerHorizontalPadding, margin
        )
        verticalPadding = typedArray.getDimensionPixelSize(
            R.styleable.ButtonContainer_buttonContainerVerticalPadding, DensityUtils.dp2px(8f)
        )
        // When the attribute is absent this stores -1, so getButtonWidth falls through to its
        // count-based branches.
        this.buttonColumn = typedArray.getInt(R.styleable.ButtonContainer_buttonContainerColumn, -1)
        typedArray.recycle()
    }

    /**
     * Lazily computes and caches the width used to decide between row and stacked layout. Each
     * label is measured at the reduced size and the widest one is kept, then the first button's
     * drawable padding is added. For example, labels measuring 30 and 70 px with 72 px padding
     * give 142. Every entry in `buttons` must be an HwTextView, because of the casts.
     */
    private fun computeMinTextWidth(): Int {
        if (minTextWidth <= 0) {
            if (buttons.size > 0) {
                val firstButton = buttons[0] as HwTextView

                val textPaint = getTextPaint(firstButton)
                // Captured before the size change below, so onMeasure can restore each label's
                // real size later.
                if (this.defaultTextSize == 0f) {
                    this.defaultTextSize = textPaint.textSize
                }
                // Labels are measured at 9 scaled pixels, rounded to whole pixels. For example,
                // scaledDensity 3 gives 27.5, which becomes 27 px.
                textPaint.setTextSize(
                    (9f * resources.displayMetrics.scaledDensity + 0.5f).toInt()
                        .toFloat()
                )
                for (button in buttons) {
                    val buttonText = (button as HwTextView).text
                    if (buttonText != null) {
                        val textStr = buttonText.toString().uppercase(Locale.getDefault())

                        val buttonLength = getTextWidth(textStr, textPaint)
                        if (minTextWidth < buttonLength) {
                            minTextWidth = buttonLength
                        }
                    }
                }
                // Only the first button's padding is used, since getDrawablePadding caches the
                // first value it computes.
                minTextWidth += getDrawablePadding(firstButton)
                LogUtils.d("minTextWidth $minTextWidth")
                return minTextWidth
            } else {
                LogUtils.d("minTextWidth 0")
                return 0
            }
        } else {
            return minTextWidth
        }
    }

    /**
     * Builds a new ConstantSource on every read, so the gutter is fetched afresh each time.
     */
    private val margin: Int
        private get() {
            val widgetConstantSource = ConstantSource(context)

            widgetConstantSource.setColumnType(2)

            return widgetConstantSource.getGutter()
        }

    /**
     * Button width
     * @param buttonCount  button count
     * @param containerWidth container view's width
     * @return Button width
     */
    fun getButtonWidth(buttonCount: Int, containerWidth: Int): Int {

        var myButtonCount = buttonCount
        // Counts of 0 or 1 are treated as 1 for the column math only. The max-width share below
        // still divides by the raw `buttonCount`.
        if (1 >= myButtonCount) {
            myButtonCount = 1
        }
        val minButtonWidth: Int
        val widgetConstantSource = ConstantSource(context)

        // The lower bound comes from the configured column width when `buttonColumn` is positive.
        // Otherwise it comes from the minimum column width for one button, or from an even split
        // of the max column width for several. Each branch falls back to 48dp when no column
        // system is available.
        if (buttonColumn > 0) {
            LogUtils.d("getButtonWidth buttonColumn:$buttonColumn")
            widgetConstantSource.setColumnType(2)
            val column = buttonColumn
            val columnSystem = widgetConstantSource.columnSystem
            minButtonWidth = columnSystem?.getColumnWidth(column)?.toInt() ?: DensityUtils.dp2px(48f)
        } else if (myButtonCount == 1) {
            LogUtils.d("getButtonWidth myButtonCount:$myButtonCount")
            widgetConstantSource.setColumnType(1)
            val columnSystem = widgetConstantSource.columnSystem
            minButtonWidth = columnSystem?.minColumnWidth ?: DensityUtils.dp2px(48f)
        } else {
            LogUtils.d("getButtonWidth else:$myButtonCount")
            widgetConstantSource.setColumnType(2)
            val columnSystem = widgetConstantSource.columnSystem
            val maxColumnWidth = columnSystem?.maxColumnWidth ?: DensityUtils.dp2px(48f)
            // The max column width is split evenly after removing the gutters between buttons. For
            // example, 600 px, a 24 px gutter and 3 buttons give (600 - 48) / 3 = 184.
            minButtonWidth = (maxColumnWidth - (myButtonCount - 1) * widgetConstantSource.getGutter()) / myButtonCount
        }

        // Upper bound is an even share of the container after padding and gaps. For example, 1000
        // px, no padding, a 16 px gap and 3 buttons give (1000 - 32) / 3 = 322.
        val maxButtonWidth = (containerWidth - (paddingLeft + paddingEnd)
                - (buttonCount - 1) * horizontalPadding) / buttonCount
        // The result is min(max(column bound, text width), share). For example, text 142, column
        // 184 and share 322 give 184. Text of 400 would be capped at 322, and onMeasure then
        // switches to stacked layout.
        var width = computeMinTextWidth()
        if (minButtonWidth >= width) {
            width = minButtonWidth
        }

        if (width > maxButtonWidth) {
            width = maxButtonWidth
        }
        LogUtils.d("minButtonWidth:" + width + ",minTextWidth:" + computeMinTextWidth() +
                ",minButtonWidthByColumn:" + minButtonWidth +
                ",minButtonWidthByMaxWidth:" + maxButtonWidth)
        LogUtils.d("columnSystem gutter:" + widgetConstantSource.getGutter() + ", margin:" +
                (widgetConstantSource.columnSystem?.margin ?: DensityUtils.dp2px(24f)))
        return width
    }

    /**
     * Horizontal space taken by the button's background padding and its own padding,
     * computed once and cached
     */
    fun getDrawablePadding(button: View?): Int {
        // Padding comes from the background's current state drawable plus the view's start and end
        // padding, with a floor of 24dp. At density 3 the floor is 72 px, so a background inset of
        // 8+8 and view padding of 16+16 (48 total) still gives 72. A null background leaves the
        // value at 0, and the next call tries again.
        if (drawablePadding == 0 && button != null) {
            val backDrawable = button.background
            if (backDrawable != null) {
                val drawable = backDrawable.current
                val rect = Rect()
                drawable.getPadding(rect)
                LogUtils.d("bgDrawable " + rect)
                rect.left += button.paddingStart
                rect.right += button.paddingEnd
                LogUtils.d("padding " + button.paddingStart + ',' + button.paddingEnd)
                val miniDrawable = DensityUtils.dp2px(24f)
                drawablePadding = if (miniDrawable < rect.left + rect.right) {
                    rect.left + rect.right
                } else {
                    miniDrawable
                }
                LogUtils.d("drawablePadding $drawablePadding")
            }
        }
        return drawablePadding
    }

    private fun getTextWidth(text: CharSequence?, textPaint: Paint): Int {
        val textWidth: Int =
            if (!TextUtils.isEmpty(text)) (textPaint.measureText(text.toString()) + 0.5f).toInt() else 0
        LogUtils.d("getTextWidth text:%s, width:$textWidth", text)
        return textWidth
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Stacked mode: each visible button keeps its measured size and is centered horizontally.
        // The left margin shifts it right and the right margin shifts it left. For example,
        // content width 900, button 600 and paddingLeft 20 give a left edge of 170.
        if (layoutMode == 2) {
            if (buttons.isNotEmpty()) {
                val containerWidth = right - left - paddingLeft - paddingRight
                var currentTop = paddingTop
                for (button in buttons) {
                    if (button.visibility != GONE) {
                        val buttonWidth = button.measuredWidth
                        val buttonHeight = button.measuredHeight
                        // Here the cast requires FrameLayout params. The row branch below instead
                        // skips buttons whose params are of another type.
                        val params = button.layoutParams as LayoutParams
                        var currentLeft =
                            (containerWidth - buttonWidth) / 2 + params.leftMargin - params.rightMargin + paddingLeft
                        val bottomMargin = params.bottomMargin
                        button.layout(
                            currentLeft, currentTop + params.topMargin,
                            buttonWidth + currentLeft, currentTop + params.topMargin + buttonHeight
                        )
                        // The vertical gap is added after every visible button. The last gap has
                        // no effect because nothing is placed after it.
                        currentTop += params.topMargin + buttonHeight + bottomMargin + verticalPadding
                    } else {
                        LogUtils.d("layoutVertical")
                    }
                }
            }
        } else {
            if (buttons.isNotEmpty()) {
                val myButtonCount = buttons.size
                val buttonWidth = getButtonWidth(myButtonCount, measuredWidth)
                // The row is centered in the container's measured width. For example, 1000 px, 3
                // buttons of 300 and a 16 px gap leave 68, so the row starts at 34. Margins are
                // not subtracted here, so any margins shift the row.
                val remainingSpace = measuredWidth - buttonWidth * myButtonCount - (myButtonCount - 1) * horizontalPadding
                var currentLeft: Int = remainingSpace / 2
                val containerHeight = bottom - top - paddingTop - paddingBottom
                // RTL walks a reversed copy, so the shared list keeps child order for a layout
                // pass that no measure pass precedes.
                val ordered = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) buttons.reversed() else buttons
                for (button in ordered) {
                    if (button.visibility != GONE) {
                        // Called with the same arguments as above, so it yields the same width for
                        // every button.
                        val width = getButtonWidth(buttons.size, measuredWidth)
                        val buttonHeight = button.measuredHeight
                        val layoutParams = button.layoutParams
                        if (layoutParams is LayoutParams) {
                            val params = layoutParams
                            // Each button is centered vertically in the padded height, shifted by
                            // its top margin minus its bottom margin. Its width is the shared
                            // button width, not its measured width.
                            button.layout(
                                currentLeft + params.leftMargin, paddingTop +
                                        (containerHeight - buttonHeight) / 2 + params.topMargin - params.bottomMargin,
                                currentLeft + params.leftMargin + width,
                                paddingTop + (containerHeight - buttonHeight) / 2 +
                                        params.topMargin - params.bottomMargin + buttonHeight
                            )
                            currentLeft = currentLeft + params.leftMargin + width + params.rightMargin + horizontalPadding
                        }
                    } else {
                        LogUtils.d("layoutHorizontal")
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        LogUtils.d("onMeasure")
        // Children that are not visible HwTextViews are set to GONE. An INVISIBLE child therefore
        // stays GONE on later passes.
        buttons.clear()
        val sizeCount = childCount

        for (i in 0 until sizeCount) {
            val child = getChildAt(i)
            if (child.visibility == VISIBLE && child is HwTextView) {
                buttons.add(child)
            } else {
                child.visibility = GONE
            }
        }
        // Cleared so that changed labels are measured again on this pass.
        minTextWidth = 0
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = 0
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // The row or stacked decision is made only when the height is not EXACTLY. Otherwise super
        // measures the children and `layoutMode` keeps its previous value, which is initially 0
        // and laid out as a row.
        if (heightMode != MeasureSpec.EXACTLY) {
            if (buttons.size > 0) {
                // Stacked layout is chosen when the widest label cannot fit in the per-button
                // width computed for all buttons side by side.
                if (computeMinTextWidth() > getButtonWidth(buttons.size, widthSize)) {
                    layoutMode = 2
                } else {
                    layoutMode = 1
                }
                when (layoutMode) {
                    2 -> {
                        // Stacked buttons use the single-button width, which is capped by the
                        // whole padded container width.
                        val buttonWidth = getButtonWidth(1, widthSize)
                        val buttonWidthSpec = MeasureSpec.makeMeasureSpec(if (widthSize > buttonWidth) buttonWidth else widthSize, MeasureSpec.EXACTLY)
                        for (i in buttons.indices) {
                            val button = buttons[i]
                            button.measure(
                                buttonWidthSpec,
                                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                            )
                            // The height sums the button heights plus a gap between buttons. For
                            // example, two 100 px buttons with a 24 px gap give 224. Margins are
                            // not counted.
                            heightSize += button.measuredHeight + (if (i == 0) 0 else verticalPadding)
                        }
                    }
                    1 -> {
                        val buttonWidth = getButtonWidth(buttons.size, widthSize)
                        val buttonWidthSpec = MeasureSpec.makeMeasureSpec(if (widthSize > buttonWidth) buttonWidth else widthSize, MeasureSpec.EXACTLY)
                        for (button in buttons) {
                            // In row mode each button receives the container's own height spec,
                            // and the container takes the tallest button's height.
                            button.measure(buttonWidthSpec, heightMeasureSpec)
                            val buttonHeight = button.measuredHeight
                            if (heightSize < buttonHeight) {
                                heightSize = buttonHeight
                            }
                        }
                    }
                }
            }

            setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, heightMode))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        // Runs after either measuring path, but only once computeMinTextWidth has captured the
        // default size.
        if (defaultTextSize != 0f) {
            // The smallest allowed label size is 5 scaled pixels, rounded.
            val miniTextSize = (5f * resources.displayMetrics.scaledDensity + 0.5f).toInt()
            val debugTag = "FontSize %s"
            for (button in buttons) {
                val textView = button as HwTextView
                val textPaint = getTextPaint(textView)
                // The shared paint is reset because computeMinTextWidth left it at the reduced
                // size.
                textPaint.textSize = defaultTextSize
                val buttonText = textView.text
                if (buttonText != null) {
                    val textStr = buttonText.toString().uppercase(Locale.getDefault())
                    // Text space is the button's measured width minus the cached padding. For
                    // example, 300 - 72 = 228 px.
                    val availableTextWidth = button.measuredWidth - getDrawablePadding(button)
                    if (getTextWidth(textStr, textPaint) > availableTextWidth) {
                        val fontSizeHandler = TextAutoSizer.measurer
                        val context = context
                        val availableWidth = availableTextWidth.toFloat()
                        val minSize = miniTextSize.toFloat()
                        var textSize = defaultTextSize
                        // When there is no room at all, the label size becomes 0 px. The minimum
                        // size is applied only on the other path.
                        if (availableWidth <= 0f) {
                            textSize = 0f
                        } else {
                            var res = Resources.getSystem()
                            if (context != null) {
                                res = context.resources
                            }
                            val displayMetrics = res.displayMetrics
                            // shrink the text until it fits on a single line
                            if (textPaint.measureText(textStr as CharSequence, 0, textStr.length) > availableWidth ||
                                fontSizeHandler.countLines(textStr, textPaint, textSize, availableWidth, displayMetrics) > 1
                            ) {
                                // TextAutoSizer is consulted only when the text is wider than the
                                // space or countLines reports more than one line. Its result is
                                // then raised to at least `minSize`.
                                textSize = fontSizeHandler.findTextSize(
                                    textStr, textPaint, availableWidth, 1, 0f, textSize, 0.5f, displayMetrics
                                )
                            }
                            if (textSize < minSize) {
                                textSize = minSize
                            }
                        }
                        LogUtils.d(debugTag, textSize)
                        // The size given is in pixels, not sp.
                        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    } else {
                        LogUtils.d(debugTag, defaultTextSize)
                        // A label that fits gets the default size back, which undoes any shrink
                        // from an earlier pass.
                        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
                    }
                }
            }
        }
    }

    /**
     * get or set the textPaint
     */
    private fun getTextPaint(button: HwTextView?): TextPaint {
        // The first call copies the given button's paint. Later calls ignore their argument and
        // return that same object, so every label is measured with the first button's paint
        // settings.
        var paint = textPaint
        if (paint == null) {
            paint = if (button != null) TextPaint(button.paint) else TextPaint()
            textPaint = paint
        }
        return paint
    }
}
