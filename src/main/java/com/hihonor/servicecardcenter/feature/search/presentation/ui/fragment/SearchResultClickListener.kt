/*
 * Handles type-2 taps on a search result view, opening the mobile data settings for a non-negative
 * position or rerunning the search for the stored keyword.
 */
package com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment

import android.view.View
import unnamed.HiboardUtils
import unnamed.NetworkMonitor
import unnamed.SearchResultFragment
import unnamed.ViewPositionClickListener

class SearchResultClickListener(private val fragment: SearchResultFragment) :
    ViewPositionClickListener {
    override fun onClick(view: View, position: Int, clickType: Int) {
        // Other click types return immediately.
        if (clickType != 2) {
            return
        }
        // A non-negative position opens the settings; otherwise reload in state 2 once the network is available
        if (position >= 0) {
            val context = fragment.context
            if (context != null) {
                HiboardUtils.openMobileDataSettings(context)
            }
        } else if (NetworkMonitor.isNetworkAvailable2()) {
            val status = fragment.viewModel.noticeState.status.value
            // A null status or any status other than 2 skips the retry, as does a missing keyword,
            // so a tap made when the network check fails or in another state changes nothing.
            if (status != null && status == 2) {
                val keyword = fragment.viewModel.keyWord
                if (keyword != null) {
                    fragment.viewModel.search(keyword)
                }
            }
        }
    }
}
