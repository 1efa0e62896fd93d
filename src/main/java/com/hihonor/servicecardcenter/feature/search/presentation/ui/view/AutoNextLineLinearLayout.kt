package com.hihonor.servicecardcenter.feature.search.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * The search history chips of the search default page: children flow left to right (right to left
 * in RTL) and wrap onto new lines. Lines beyond [mLineConfig].maxLine are not shown: their children
 * are laid out GONE-like (zero size, not drawn) and count in [mTotalLineGroup] only.
 * SearchDefaultFragment reads [lineSize] / [visibleChildCount] after layout, folds/unfolds with
 * [setLine] or maxLine + requestLayout, and animates between [getLinesHeight] values.
 * Child margins (MarginLayoutParams) give the spacing; the layout adds none of its own.
 */
class AutoNextLineLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** How many lines may show; the page switches between 1 (folded) and 3 (unfolded). */
    class LineConfig(var maxLine: Int = 1)

    /** One line of children and its height (tallest child plus its vertical margins). */
    class LineGroup {
        val views: MutableList<View?> = ArrayList()
        var height: Int = 0
    }

    @JvmField
    val mLineConfig = LineConfig()

    /** The lines shown (at most maxLine), as the last measure found them. */
    @JvmField
    val mLineGroup: MutableList<LineGroup> = ArrayList()

    /** Every line the children would take without the maxLine limit. */
    @JvmField
    val mTotalLineGroup: MutableList<LineGroup> = ArrayList()

    /** Number of lines shown. */
    val lineSize: Int get() = mLineGroup.size

    /** Number of children on the shown lines. */
    val visibleChildCount: Int get() = mLineGroup.sumOf { it.views.size }

    /** Shows at most [line] lines. */
    fun setLine(line: Int) {
        mLineConfig.maxLine = line
        requestLayout()
    }

    /** Height of [lineCount] lines of items [itemHeight] high, with this layout's vertical padding. */
    fun getLinesHeight(lineCount: Int, itemHeight: Int): Int {
        if (lineCount <= 0) return 0
        var height = paddingTop + paddingBottom
        for (i in 0 until lineCount) {
            height += mTotalLineGroup.getOrNull(i)?.height?.takeIf { it > 0 } ?: itemHeight
        }
        return height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxLineWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize - paddingLeft - paddingRight
        mTotalLineGroup.clear()
        mLineGroup.clear()
        var line = LineGroup()
        var lineWidth = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (line.views.isNotEmpty() && lineWidth + childWidth > maxLineWidth) {
                mTotalLineGroup.add(line)
                line = LineGroup()
                lineWidth = 0
            }
            line.views.add(child)
            lineWidth += childWidth
            line.height = maxOf(line.height, childHeight)
            widest = maxOf(widest, lineWidth)
        }
        if (line.views.isNotEmpty()) mTotalLineGroup.add(line)
        mLineGroup.addAll(mTotalLineGroup.take(maxOf(mLineConfig.maxLine, 0)))
        val contentHeight = mLineGroup.sumOf { it.height }
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(contentHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        val shown = HashSet<View>()
        var top = paddingTop
        for (line in mLineGroup) {
            var start = if (rtl) r - l - paddingRight else paddingLeft
            for (child in line.views) {
                child ?: continue
                shown.add(child)
                val lp = child.layoutParams as MarginLayoutParams
                val childTop = top + lp.topMargin
                if (rtl) {
                    val right = start - lp.rightMargin
                    child.layout(right - child.measuredWidth, childTop, right, childTop + child.measuredHeight)
                    start = right - child.measuredWidth - lp.leftMargin
                } else {
                    val left = start + lp.leftMargin
                    child.layout(left, childTop, left + child.measuredWidth, childTop + child.measuredHeight)
                    start = left + child.measuredWidth + lp.rightMargin
                }
            }
            top += line.height
        }
        // Children on folded lines get an empty frame, so they neither draw nor take touches.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !in shown) child.layout(0, 0, 0, 0)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
