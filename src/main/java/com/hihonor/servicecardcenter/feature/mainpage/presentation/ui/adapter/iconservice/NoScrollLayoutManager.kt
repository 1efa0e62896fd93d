/*
 * A vertical, non-reversed GridLayoutManager with spanCount columns. Both of its scroll checks
 * return false, so a RecyclerView using it will not scroll in either direction.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.adapter.iconservice

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 禁止滑动的的LayoutManager
 */
class NoScrollLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount,
    LinearLayoutManager.VERTICAL, false) {

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
