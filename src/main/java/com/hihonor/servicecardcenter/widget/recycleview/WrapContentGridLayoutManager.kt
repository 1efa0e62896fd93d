package com.hihonor.servicecardcenter.widget.recycleview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.utils.LogUtils

/**
 * A GridLayoutManager that logs, instead of crashing on, the IndexOutOfBoundsException
 * RecyclerView throws when the adapter's data changed under a pending layout.
 */
open class WrapContentGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            LogUtils.e(e, "WrapContentGridLayoutManager onLayoutChildren")
        }
    }
}
