package com.hihonor.servicecardcenter.widget.recycleview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.utils.LogUtils

/**
 * A LinearLayoutManager that logs, instead of crashing on, the IndexOutOfBoundsException
 * RecyclerView throws when the adapter's data changed under a pending layout.
 */
open class WrapContentLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) :
        super(context, orientation, reverseLayout)

    /** A horizontal list, nested in another one, that prefetches [prefetchItemCount] items. */
    constructor(context: Context?, prefetchItemCount: Int) : super(context, HORIZONTAL, false) {
        initialPrefetchItemCount = prefetchItemCount
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            LogUtils.e(e, "WrapContentLinearLayoutManager onLayoutChildren")
        }
    }
}
