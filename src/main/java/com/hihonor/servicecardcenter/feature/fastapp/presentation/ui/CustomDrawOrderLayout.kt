/*
 * A LinearLayout that draws the child with id first_order_view_group last, on top of its siblings,
 * by swapping its drawing slot with the final slot.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.hihonor.servicecenter.feature_fastapp.R

class CustomDrawOrderLayout(context: Context, set: AttributeSet?) : LinearLayout(context, set, 0) {
    private var firstOrderIndex: Int = -1

    override fun isChildrenDrawingOrderEnabled(): Boolean = true

    // Swaps the first_order_view_group child with the last drawn child so it is drawn on top.
    override fun getChildDrawingOrder(childCount: Int, i: Int): Int {
        val child = getChildAt(i)
        if (child.id == R.id.first_order_view_group) {
            firstOrderIndex = i
        }
        if (firstOrderIndex == -1) {
            return super.getChildDrawingOrder(childCount, i)
        }
        // With 4 children and the group at index 1, slot 3 draws child 1 and slot 1 draws child 3;
        // the other slots keep their default order.
        return if (i == childCount - 1) {
            firstOrderIndex
        } else if (i == firstOrderIndex) {
            childCount - 1
        } else {
            super.getChildDrawingOrder(childCount, i)
        }

    }
}
