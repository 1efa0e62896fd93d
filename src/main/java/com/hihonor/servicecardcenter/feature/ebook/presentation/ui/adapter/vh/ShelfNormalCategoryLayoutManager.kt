/*
 * Supplies the layout manager for normal shelf category rows, which keeps half a screen width of
 * extra layout space on both sides.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui.adapter.vh

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentLinearLayoutManager
import unnamed.ColumnSystemManager

internal class ShelfNormalCategoryLayoutManager(
    private val view: View,
    context: Context
) :WrapContentLinearLayoutManager(context,4){
    override fun calculateExtraLayoutSpace(
        state: RecyclerView.State,
        extraLayoutSpace: IntArray
    ) {
        // Index 0 is the start side and index 1 the end side, so each side gets half the current
        // screen width from ColumnSystemManager.
        extraLayoutSpace[0] = ColumnSystemManager.getScreenWidth(view.context) / 2
        extraLayoutSpace[1] = ColumnSystemManager.getScreenWidth(view.context) / 2
    }
}
