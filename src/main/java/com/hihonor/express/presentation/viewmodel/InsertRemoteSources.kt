/*
 * Applies a fetched list of express sources to the screen and passes the domain models to the
 * repository as entities. A non-empty result replaces the shared expressSourceList under its lock,
 * sizes the grid and notifies the adapter. An empty or null result hides the title, and the models
 * are persisted only when no network error is flagged.
 */
package com.hihonor.express.presentation.viewmodel

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.hihonor.servicecenter.R
import com.hihonor.express.domain.model.ExpressSourceModel
import com.hihonor.express.presentation.model.ExpressSourceInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView
import com.hihonor.uikit.hwtextview.widget.HwTextView
import com.hihonor.express.data.database.enetity.toEntity

/**
 * Refresh and display the remote express sources
 * @param remoteResult the remote express sources
 */
suspend fun insertRemoteSources(
    remoteResult: ArrayList<ExpressSourceInfo>?,
    viewModel: MyPhoneViewModel,
    activity: Activity,
    remoteSources: List<ExpressSourceModel>?,
    expressSource: HwRecyclerView,
    c: Context
) {
    if (remoteResult.isNullOrEmpty()) {
        // With no remote result and a network error flagged, nothing is persisted and the title
        // visibility is left unchanged.
        if (!viewModel.isNetWorkError) {
            activity.findViewById<HwTextView>(R.id.express_source_title).visibility = View.INVISIBLE
            viewModel.expressSourceCase.expressSourceRepository.insertExpressSources(
                remoteSources?.map { it.toEntity() }
            )
        }
        LogUtils.d("log_express->" + "ExpressSource=====express remote sources is null")
    } else {
        // The list is locked because updateLocalExpressSources clears and refills the same list
        // under the same lock.
        synchronized(viewModel.expressSourceList) {
            viewModel.expressSourceList.clear()
            viewModel.expressSourceList.addAll(remoteResult)
            // The column count is the smaller of the result size and pageLineCols. For example,
            // with pageLineCols 4, 3 sources give 3 columns and 9 sources give 4. The result is
            // non-empty here, so the span is never 0.
            if (remoteResult.size < viewModel.pageLineCols) {
                expressSource.layoutManager = GridLayoutManager(c, remoteResult.size)
            } else {
                expressSource.layoutManager = GridLayoutManager(c, viewModel.pageLineCols)
            }
            expressSource.adapter = viewModel.sourceAdapter
            viewModel.sourceAdapter?.notifyDataSetChanged()
        }
        activity.findViewById<HwTextView>(R.id.express_source_title).visibility = View.VISIBLE
        // On this path the models are persisted whatever the network error flag says.
        viewModel.expressSourceCase.expressSourceRepository.insertExpressSources(
            remoteSources?.map { it.toEntity() }
        )
        LogUtils.d("log_express->" +
            "ExpressSource=====express remote sources is not null,remoteList size:" + remoteResult.size)
    }
}
