/*
 * Shows a merged list of local express sources. An empty or null list only hides the title.
 * Otherwise the title is shown, the shared expressSourceList is replaced under its lock, and the
 * grid layout and adapter are reset and notified. Unlike insertRemoteSources, it persists nothing.
 */
package com.hihonor.express.presentation.viewmodel

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.hihonor.servicecenter.R
import com.hihonor.express.presentation.model.ExpressSourceInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView
import com.hihonor.uikit.hwtextview.widget.HwTextView

/**
 * Refresh and display the local express sources
 * @param localResult the local express sources
 */
internal fun updateLocalExpressSources(localResult: ArrayList<ExpressSourceInfo>?, activity: Activity,
                              viewModel: MyPhoneViewModel,
                              expressSource: HwRecyclerView, c: Context) {
    // The grid and expressSourceList keep their previous contents when the list is empty.
    if (localResult.isNullOrEmpty()) {
        activity.findViewById<HwTextView>(R.id.express_source_title).visibility = View.INVISIBLE
        LogUtils.d("log_express->" + "ExpressSource=====express local sources is null")
    } else {
        activity.findViewById<HwTextView>(R.id.express_source_title).visibility = View.VISIBLE
        // Locking expressSourceList keeps this clear-and-refill from interleaving with
        // insertRemoteSources, which writes the same list under the same lock.
        synchronized(viewModel.expressSourceList) {
            viewModel.expressSourceList.clear()
            viewModel.expressSourceList.addAll(localResult)
            // The span is the smaller of the list size and pageLineCols. For example, 2 sources
            // with pageLineCols 4 give 2 columns.
            if (localResult.size < viewModel.pageLineCols) {
                expressSource.layoutManager = GridLayoutManager(c, localResult.size)
            } else {
                expressSource.layoutManager = GridLayoutManager(c, viewModel.pageLineCols)
            }
            expressSource.adapter = viewModel.sourceAdapter
            viewModel.sourceAdapter?.notifyDataSetChanged()
        }
        LogUtils.d("log_express->" +
            "ExpressSource=====express local sources is not null,localList size:" + localResult.size)
    }
}
