/*
 * Spaces a RecyclerView grid: mSpace is split across each row's item edges by column, and items
 * after the first row get mSpace above; mColumn must be non-zero.
 */
package com.hihonor.android.support.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 网格布局，item分割线
 */
class GridLayoutItemDecoration(private val mSpace: Int, private val mColumn: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val columnPosition = itemPosition % mColumn
        // 将间距按列均分到每个item的左右两侧
        outRect.left = columnPosition * mSpace / mColumn
        // With mSpace 10 and mColumn 3, column 1 gets left 3 and right 4.
        outRect.right = mSpace - (columnPosition + 1) * mSpace / mColumn
        if (itemPosition < mColumn) {
            outRect.top = 0
        } else {
            outRect.top = mSpace
        }
    }

}
