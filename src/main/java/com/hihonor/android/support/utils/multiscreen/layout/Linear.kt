/*
 * Measures and places the children of a MultiscreenLayout in a single row or column. The measure
 * pass runs each child through measureChild, which applies the child's pane, span width and height
 * ratio by briefly overriding its LayoutParams. It adds up the children's extents in mTotalLength,
 * and the layout pass of the same orientation reads that total to place gravity-aligned content,
 * so measure must run before layout. When the layout's own size is not exact, children that ask
 * for MATCH_PARENT on the cross axis are measured again against the final size.
 */
package com.hihonor.android.support.utils.multiscreen.layout

import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import com.hihonor.android.support.utils.multiscreen.widget.MultiscreenLayout
import com.hihonor.android.support.utils.multiscreen.widget.MultiscreenLayout.LayoutParams

class Linear(
    private val layout: MultiscreenLayout,
) {

    /**
     * Set by the measure methods and read by the layout methods. In a row it holds the children's
     * widths and margins plus half the edge offset on each side and the horizontal padding; in a
     * column it holds the children's heights and margins plus the vertical padding.
     */
    private var mTotalLength = 0

    fun layoutHorizontal(left: Int, top: Int, right: Int, bottom: Int) {
        val count = layout.childCount
        // Despite its name, this is the y of the bottom content edge in the layout's own
        // coordinates, which BOTTOM gravity aligns against.
        var paddingBottom = bottom - top - layout.paddingBottom
        val containerHeight = bottom - top - layout.paddingTop - layout.paddingBottom

        var child: View?
        // RTL walks the children from last to first
        val isLayoutRtl = layout.isRtl
        // In RTL with three children the loop visits indices 2, 1, 0 and stops at -1, so the last
        // child ends up leftmost.
        val end = if(isLayoutRtl) -1 else count
        val sp = if(isLayoutRtl) count - 1 else 0
        val dir = if(isLayoutRtl) -1 else 1

        val majorGravity = (layout.mGravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
        val minorGravity = (layout.mGravity and Gravity.VERTICAL_GRAVITY_MASK)
        var childLeft: Int
        var childTop: Int
        // Half of the edge offset is added before the first child; measureHorizontal reserved the
        // same amount on both ends.
        val leftOffset = layout.edgeOffset / 2
        val leftPadding = layout.paddingLeft
        run {
            when (Gravity.getAbsoluteGravity(majorGravity, layout.layoutDirection)) {
                // Example: width 1000, mTotalLength 600, left padding 20 and edge offset 40 give
                // (1000 - 600) / 2 + 20 + 20 = 240.
                Gravity.CENTER_HORIZONTAL -> childLeft = (right - left - mTotalLength) / 2 +
                    leftPadding + leftOffset
                Gravity.RIGHT -> childLeft = right - left - mTotalLength +
                    leftPadding + leftOffset
                else -> {
                    childLeft = leftPadding + leftOffset
                }
            }
        }
        var index = sp
        while (index != end) {
            child = layout.getChildAt(index)

            if (child != null && child.visibility != View.GONE) {
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight

                val lp = child.layoutParams as LayoutParams
                var gravity = lp.gravity

                // A negative child gravity means the child set none, so the layout's own vertical
                // gravity applies.
                if (gravity < 0) {
                    gravity = minorGravity
                }
                val layoutDirection = layout.layoutDirection
                when (Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.VERTICAL_GRAVITY_MASK) {
                    // Example: container height 200, child 100, top padding 10 and no margins give
                    // 10 + 50 = 60; a top margin moves the child down and a bottom margin moves it
                    // up.
                    Gravity.CENTER_VERTICAL -> childTop = layout.paddingTop +
                        (containerHeight - childHeight) / 2 +
                        lp.topMargin - lp.bottomMargin
                    Gravity.BOTTOM -> childTop = paddingBottom - childHeight - lp.bottomMargin
                    Gravity.TOP -> childTop = layout.paddingTop + lp.topMargin
                    else -> {
                        // A gravity with no vertical bits pins the child to the top padding and
                        // ignores its margins.
                        childTop = layout.paddingTop
                    }
                }


                childLeft += lp.leftMargin
                layout.setChildFrame(child, childLeft, childTop, childWidth, childHeight)
                // The cursor moves past the child's width and right margin, so the next child
                // starts after this one's margin box.
                childLeft += childWidth + lp.rightMargin

            }
            index += dir
        }
    }

    fun layoutVertical(left: Int, top: Int, right: Int, bottom: Int) {
        val count = layout.childCount
        // The right content edge in local coordinates, used for RIGHT gravity.
        val childRight = right - left - layout.paddingRight
        // Despite its name, this holds the content width between the two paddings, which
        // horizontal centering splits.
        val paddingLeft = right - left - layout.paddingLeft - layout.paddingRight
        val leftOffset = layout.edgeOffset / 2
        val majorGravity = layout.mGravity and Gravity.VERTICAL_GRAVITY_MASK
        val minorGravity = layout.mGravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK
        var childTop: Int
        var childLeft: Int
        // Vertical gravity has no start or end form, so it is compared without resolving the
        // layout direction.
        when (majorGravity) {
            Gravity.CENTER_VERTICAL -> childTop = layout.paddingTop +
                (bottom - top - mTotalLength) / 2
            // mTotalLength already includes both paddings, so this puts the last child's bottom
            // margin at the bottom padding edge.
            Gravity.BOTTOM -> childTop = layout.paddingTop +
                (bottom - top) - mTotalLength
            else -> childTop = layout.paddingTop
        }

        var child: View?
        for (i in 0 until count) {
            child = layout.getChildAt(i)
            if (child != null && child.visibility != View.GONE) {
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                val lp = child.layoutParams as LayoutParams
                var gravity = lp.gravity
                if (gravity < 0) {
                    gravity = minorGravity
                }
                val layoutDirection = layout.layoutDirection
                when (Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
                    // Centers within the content width, shifted by half of the difference between
                    // the left and right margins.
                    Gravity.CENTER_HORIZONTAL -> childLeft = layout.paddingLeft +
                        (paddingLeft - childWidth) / 2 +
                        lp.leftMargin - lp.rightMargin

                    // RIGHT keeps half the edge offset clear on the right side, in the same way
                    // that the default case keeps it on the left.
                    Gravity.RIGHT -> childLeft = childRight -
                        childWidth - lp.rightMargin - leftOffset
                    else -> {
                        childLeft = layout.paddingLeft +
                            lp.leftMargin + leftOffset
                    }
                }
                childTop += lp.topMargin
                layout.setChildFrame(child, childLeft, childTop, childWidth, childHeight)
                // Each child starts below the previous child's bottom margin; the measured heights
                // set the step.
                childTop += childHeight + lp.bottomMargin
            }
        }
    }

    fun measureHorizontal(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val halfEdgeOffset = layout.edgeOffset / 2
        // The row begins with half the edge offset already used, so the first child is measured
        // with that space reserved.
        mTotalLength = halfEdgeOffset

        val count = layout.childCount
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var allFillParent = false

        var maxHeight = 0
        var childState = 0

        for (i in 0 until count) {
            val child = layout.getChildAt(i)
            if (child != null) {
                // Determine how big this child would like to be.
                val lp = child.layoutParams as LayoutParams
                // Passing mTotalLength as widthUsed gives each later child only the room left
                // after the children before it. GONE children still go through this call so that
                // their pane is applied.
                measureChild(
                    child = child, params = lp,
                    parentWidthMeasureSpec = widthMeasureSpec, widthUsed = mTotalLength,
                    parentHeightMeasureSpec = heightMeasureSpec, heightUsed = 0
                )

                if (child.visibility != View.GONE) {
                    // A MATCH_PARENT height is only known once the row's own height is set, so
                    // such children are marked for a second pass.
                    if (heightMode != MeasureSpec.EXACTLY &&
                        lp.height == ViewGroup.LayoutParams.MATCH_PARENT
                    ) {
                        allFillParent = true
                    }
                    // Taking the larger value stops a child whose negative margins outweigh its
                    // width from shrinking the running total.
                    mTotalLength = mTotalLength.coerceAtLeast(
                        mTotalLength + lp.leftMargin + lp.rightMargin +
                            child.measuredWidth
                    )
                    val childHeight = child.measuredHeight + lp.topMargin +
                        lp.bottomMargin
                    maxHeight = maxHeight.coerceAtLeast(childHeight)
                    // Merging the states passes any child's too-small flag on to the layout's
                    // measured state.
                    childState = View.combineMeasuredStates(childState, child.measuredState)
                }
            }
        }

        // Add in our padding and the trailing half of the edge offset
        mTotalLength = mTotalLength + layout.paddingLeft + layout.paddingRight + halfEdgeOffset

        // Reconcile our calculated size with the widthMeasureSpec
        val widthSizeAndState = View.resolveSizeAndState(
            mTotalLength.coerceAtLeast(layout.getSuggestedMinWidth()), widthMeasureSpec, childState
        )

        // Add in our padding and check against our minimum height
        val heightSizeAndState = View.resolveSizeAndState(
            (layout.paddingTop + layout.paddingBottom + maxHeight).coerceAtLeast(layout.getSuggestedMinHeight()),
            heightMeasureSpec, childState shl View.MEASURED_HEIGHT_STATE_SHIFT
        )

        layout.applyMeasuredDimension(widthSizeAndState, heightSizeAndState)

        // Force MATCH_PARENT children to the measured height
        if (allFillParent) {
            // Runs after applyMeasuredDimension because the second pass sizes children from the
            // layout's final measured height.
            forceUniformChild(false, count,
                widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun measureVertical(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // A column does not reserve edge offset in its height total; instead the offset is counted
        // in each child's width.
        mTotalLength = 0

        val count = layout.childCount
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val edgeOffset = layout.edgeOffset

        var maxWidth = 0
        var childState = 0

        var allFillParent = false
        for (i in 0 until count) {
            val child = layout.getChildAt(i)
            if (child != null) {

                val lp = child.layoutParams as LayoutParams
                // The whole edge offset is given as width already used, and the running height
                // total as height already used.
                measureChild(
                    child = child, params = lp,
                    parentWidthMeasureSpec = widthMeasureSpec, widthUsed = edgeOffset,
                    parentHeightMeasureSpec = heightMeasureSpec, heightUsed = mTotalLength
                )

                if (child.visibility != View.GONE) {
                    if (widthMode != MeasureSpec.EXACTLY &&
                        lp.width == ViewGroup.LayoutParams.MATCH_PARENT
                    ) {
                        allFillParent = true
                    }
                    mTotalLength = mTotalLength.coerceAtLeast(
                        mTotalLength + child.measuredHeight + lp.topMargin +
                            lp.bottomMargin
                    )
                    // The full edge offset is added to each child's width, so maxWidth keeps room
                    // for half of it on each side.
                    val childWidth = child.measuredWidth + lp.leftMargin +
                        lp.rightMargin + edgeOffset

                    maxWidth = maxWidth.coerceAtLeast(childWidth)

                    childState = View.combineMeasuredStates(childState, child.measuredState)
                }
            }
        }
        // Add in our padding
        mTotalLength += layout.paddingTop + layout.paddingBottom

        // Check against our minimum height
        // Reconcile our calculated size with the heightMeasureSpec
        val heightSizeAndState = View.resolveSizeAndState(
            mTotalLength.coerceAtLeast(layout.getSuggestedMinHeight()), heightMeasureSpec, 0
        )

        // Add in our padding
        maxWidth += layout.paddingLeft + layout.paddingRight

        // Check against our minimum width
        maxWidth = maxWidth.coerceAtLeast(layout.getSuggestedMinWidth())

        // Height is resolved with a state of 0, so a too-small height from the children is not
        // reported here.
        val widthSizeAndState = View.resolveSizeAndState(maxWidth, widthMeasureSpec, childState)

        layout.applyMeasuredDimension(widthSizeAndState, heightSizeAndState)

        // Force MATCH_PARENT children to the measured width
        if (allFillParent) {
            // Only runs when the width was not EXACTLY and some visible child asked for
            // MATCH_PARENT width.
            forceUniformChild(true, count, widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Builds an EXACTLY spec from the layout's measured width or height and measures again only
     * the visible children that are MATCH_PARENT on that axis. Each keeps its measured size on the
     * other axis by passing it as a temporary LayoutParams override.
     */
    private fun forceUniformChild(forceWidth: Boolean,
                                  count: Int,
                                  widthMeasureSpec: Int,
                                  heightMeasureSpec: Int) {
        val uniformMeasureSpec = MeasureSpec.makeMeasureSpec(
            if (forceWidth) layout.measuredWidth else layout.measuredHeight,
            MeasureSpec.EXACTLY
        )
        for (i in 0 until count) {

            val child = layout.getChildAt(i)
            if(child == null || child.visibility == View.GONE){
                continue
            }
            val lp = child.layoutParams as LayoutParams

            // lp.width is MATCH_PARENT, which measureChildOfParams does not write back, so the
            // uniform spec settles the width while the old measured height is pinned.
            if (forceWidth && lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                // Temporarily force children to reuse their old measured height
                measureChildOfParams(
                    width = lp.width, height = child.measuredHeight,
                    child = child, params = lp,
                    widthMeasureSpec = uniformMeasureSpec,
                    widthUsed = layout.edgeOffset,
                    heightMeasureSpec = heightMeasureSpec,
                    heightUsed = 0
                )
            } else if (!forceWidth && lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                // Temporarily force children to reuse their old measured width
                measureChildOfParams(
                    width = child.measuredWidth, height = lp.height,
                    child = child, params = lp,
                    widthMeasureSpec = widthMeasureSpec,
                    widthUsed = 0,
                    heightMeasureSpec = uniformMeasureSpec,
                    heightUsed = 0
                )
            }
        }

    }

    /**
     * Measures a child in up to three passes. The first uses its span width, or params.width when
     * the span gives MATCH_PARENT. If getChildHeightRatio returns something other than
     * MATCH_PARENT, a second pass sets that height with the width fixed to the first result. If
     * either measured side is still zero, a last pass requests 0 for both sides.
     */
    private fun measureChild(
        child: View, params: LayoutParams,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        // The pane is applied before the GONE check, so even hidden children get it.
        layout.applyChildPane(child, params)
        if(child.visibility == View.GONE){
            return
        }
        // apply the span width, then the height ratio
        val weightedWidth = layout.getChildWidthBySpan(params)
        measureChildOfParams(
            width = (if (weightedWidth == ViewGroup.LayoutParams.MATCH_PARENT) params.width else weightedWidth),
            height =params.height,
            child = child,
            params = params,
            widthMeasureSpec = parentWidthMeasureSpec,
            widthUsed = widthUsed,
            heightMeasureSpec = parentHeightMeasureSpec,
            heightUsed = heightUsed)

        // The ratio is computed from the width just measured, so the first pass must run before
        // it.
        val weightedHeight = layout.getChildHeightRatio(params, child.measuredWidth)
        if(weightedHeight!= ViewGroup.LayoutParams.MATCH_PARENT){
            measureChildOfParams(
                width= child.measuredWidth,
                height = weightedHeight,
                child = child,
                params = params,
                widthMeasureSpec = parentWidthMeasureSpec,
                widthUsed = widthUsed,
                heightMeasureSpec = parentHeightMeasureSpec,
                heightUsed = heightUsed
            )
        }

        // A product of zero means at least one side measured zero; the extra pass then asks for 0
        // by 0.
        if(child.measuredWidth * child.measuredHeight == 0){
            measureChildOfParams(
                width= 0,
                height = 0,
                child = child,
                params = params,
                widthMeasureSpec = parentWidthMeasureSpec,
                widthUsed = mTotalLength,
                heightMeasureSpec = parentHeightMeasureSpec,
                heightUsed = 0
            )
        }

    }

    /**
     * Measures a child with optional size overrides written into its LayoutParams. Only values
     * greater than MATCH_PARENT, meaning 0 or a pixel size, are written; MATCH_PARENT and
     * WRAP_CONTENT leave the params unchanged. Both fields are restored afterwards. Example: width
     * 300 with params.width WRAP_CONTENT measures the child as 300 wide, then params.width goes
     * back to WRAP_CONTENT.
     */
    private fun measureChildOfParams(width:Int,
                                     height: Int,
                                     child: View,
                                     params: LayoutParams,
                                     widthMeasureSpec: Int,
                                     widthUsed: Int,
                                     heightMeasureSpec: Int,
                                     heightUsed:Int
    ){
        val oldWidth = params.width
        val oldHeight = params.height
        if(width>ViewGroup.LayoutParams.MATCH_PARENT){
            params.width = width
        }
        if(height > ViewGroup.LayoutParams.MATCH_PARENT){
            params.height = height
        }
        layout.applyMeasureChildWithMargins(
            child, widthMeasureSpec, widthUsed,
            heightMeasureSpec, heightUsed
        )
        // The restore keeps the temporary sizes from leaking into later passes, which read
        // params.width and params.height again.
        params.width = oldWidth
        params.height = oldHeight


    }
}
