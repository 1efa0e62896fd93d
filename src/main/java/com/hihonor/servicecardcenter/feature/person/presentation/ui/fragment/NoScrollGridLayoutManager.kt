/*
 * Grid layout manager for a RecyclerView that reports it can scroll neither horizontally nor
 * vertically, so RecyclerView does not scroll its own content.
 */
package com.hihonor.servicecardcenter.feature.person.presentation.ui.fragment

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class NoScrollGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
