/*
 * Grid layout manager for the card list: CardServiceView's canScrollVertically flag gates vertical
 * scrolling, and layout exceptions are logged rather than thrown.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.utils.LogUtils

class CardLayoutManager(private val cardServiceView: CardServiceView, context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean {
        return cardServiceView.canScrollVertically
    }

    public override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // An exception from the grid layout pass is only logged, so that pass ends without
        // crashing the list.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            LogUtils.e("CardServiceView onLayoutChildren() error: $e")
        }
    }
}
