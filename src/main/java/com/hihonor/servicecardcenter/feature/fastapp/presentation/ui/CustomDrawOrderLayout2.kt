/*
 * LinearLayout whose drawing-order callback records the index of the child marked
 * first_order_view_group, then trades that slot with the last.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.hihonor.servicecenter.feature_fastapp.R

class CustomDrawOrderLayout2 @JvmOverloads constructor(
    context: Context,
    set: AttributeSet?
) : LinearLayout(
    context,
    set,
    0
) {

    /**
     * Stays -1 until the marked child is seen; the value persists across draw passes.
     */
    @JvmField
    var firstOrderIndex = -1



    // Swaps the drawing slot of the first-order child with the last slot so that it is drawn on top.
    public override fun getChildDrawingOrder(childCount: Int, drawingIndex: Int): Int {
        val child = getChildAt(drawingIndex)
        if (child.id == R.id.first_order_view_group) {
            firstOrderIndex = drawingIndex
        }
        if (firstOrderIndex == -1) {
            return super.getChildDrawingOrder(childCount, drawingIndex)
        }

        // With three children and the marked one at 1, indexes 0, 1, 2 map to 0, 2, 1.
        if (drawingIndex == childCount - 1) {
            return firstOrderIndex
        }
        if (drawingIndex == firstOrderIndex) {
            return childCount - 1
        }
        return super.getChildDrawingOrder(childCount, drawingIndex)
    }

    /**
     * Without this, the framework never calls getChildDrawingOrder.
     */
    public override fun isChildrenDrawingOrderEnabled(): Boolean {
        return true
    }
}
