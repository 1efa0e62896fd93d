/*
 * Five-column grid layout manager with scrolling turned off in both directions, so the grid lays
 * out its items but never scrolls them itself.
 */
package com.hihonor.servicecardcenter.commonui.recent.adapter

import android.content.Context

import com.hihonor.servicecardcenter.widget.recycleview.WrapContentGridLayoutManager

class GroupGridLayoutManager(context: Context) :
    WrapContentGridLayoutManager(context, COLUMN_SIZE) {
    override fun canScrollVertically() = false
    override fun canScrollHorizontally() = false

    companion object {
        const val COLUMN_SIZE = 5
    }
}
