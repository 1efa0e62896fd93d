/*
 * On any state change, redraws only the last item of the list manager's RecyclerView, posting the
 * refresh so it runs on a later turn of that view's message queue.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation

import android.view.View

import unnamed.FastAppListManager
import unnamed.OnStateChangeListener

internal class FastAppListManagerInitViewModel3(
    private val fastAppListManager: FastAppListManager
) :
    OnStateChangeListener {
    override fun onStateChange(view: View, state: Int) {
        // Returns early when no RecyclerView is attached, so requireRecyclerView below is only
        // reached once one exists.
        if (fastAppListManager.recyclerView == null) {
            return
        }
        val recyclerView = fastAppListManager.requireRecyclerView()
        //刷新最后一项
        recyclerView.post {
            // The view is looked up again inside the posted block. With itemCount 5, the range
            // starts at 4 and covers one item.
            val adapter = fastAppListManager.requireRecyclerView().adapter
            adapter?.notifyItemRangeChanged(adapter.itemCount - 1, 1)
        }
    }
}
