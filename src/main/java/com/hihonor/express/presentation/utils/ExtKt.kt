/*
 * View helpers for exposure checks. getRightUncleViewList collects the views drawn after a view
 * and its ancestors, which can cover it. getVisibleAreaPercent takes such a list and returns how
 * much of the view is visible in global screen coordinates as a whole percent, along with a flag
 * for whether the visible part starts below the view's top.
 */
package com.hihonor.express.presentation.utils

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import unnamed.VisiblePercentDirectionData

/**
 * Returns the later siblings of this view, then recursively those of each ancestor. The walk ends
 * at the first parent that is not a ViewGroup, so the list runs from nearest to farthest.
 */
fun View?.getRightUncleViewList(): List<View> {
    this ?: return emptyList()
    val parent = parent as? ViewGroup ?: return emptyList()
    val viewList = mutableListOf<View>()
    val index = parent.indexOfChild(this)

    for (i in parent.indexOfChild(this) + 1 until parent.childCount) {
        val child = parent.getChildAt(i)
        if (child != this) {
            viewList.add(child)
        }
    }

    val rightUncleViewList = parent.getRightUncleViewList()
    viewList.addAll(rightUncleViewList)
    return viewList
}

/**
 * Returns null for a null, non-visible, off-screen or zero-sized view. Only the single largest
 * overlap with a visible covering view is subtracted, and overlaps are not summed.
 */
fun View?.getVisibleAreaPercent(shadedViewList:List<View>?): VisiblePercentDirectionData? {
    this ?: return null

    if( this.visibility != View.VISIBLE)
    {
        return null
    }

    val visibleRect = Rect()
    val globalOffset = Point()
    if (!this.getGlobalVisibleRect(visibleRect, globalOffset)) {
        return null
    }
    var shadedArea = 0


    var offsetDirection = 0
    shadedViewList?.let {
        val filterShadedViewList = it.filter {
            it.visibility == View.VISIBLE
        }
        /*遍历遮盖的view，计算出是否出现了覆盖*/
        filterShadedViewList.forEach {
            val tmpRect = Rect()
            it.getGlobalVisibleRect(tmpRect)
            /*判断两个矩形是否有相交，有的话就取长方形*/
            if (Rect.intersects(visibleRect, tmpRect)) {
                // The covering rect is clipped to the visible rect, so only area inside the
                // visible part is counted.
                if (tmpRect.left < visibleRect.left) tmpRect.left = visibleRect.left
                if (tmpRect.top < visibleRect.top) tmpRect.top = visibleRect.top
                if (tmpRect.right > visibleRect.right) tmpRect.right = visibleRect.right
                if (tmpRect.bottom > visibleRect.bottom) tmpRect.bottom = visibleRect.bottom
                val tmpA = (tmpRect.right - tmpRect.left) * (tmpRect.bottom - tmpRect.top)
                if (shadedArea < tmpA) {
                    shadedArea = tmpA
                }
            }
        }
    }


    //目标可见区域的宽度
    val targetArea = visibleRect.right - visibleRect.left
    val allArea = (width * height)
    if (allArea == 0) return null
    // For example, a 100x200 view with a 100x150 visible rect and a largest overlap of 100x30
    // gives (15000 - 3000) / 20000 * 100 = 60.
    val visibleAreaPercent = (targetArea * (visibleRect.bottom - visibleRect.top) - shadedArea) * 1.0f / allArea * 100
    // offsetDirection is 1 when the visible rect's top differs from the view's own top in the
    // same global coordinates, and 0 otherwise.
    if (visibleRect.top != globalOffset.y) {
        offsetDirection = 1
    }
    return VisiblePercentDirectionData(visibleAreaPercent.toInt(), offsetDirection)
}
