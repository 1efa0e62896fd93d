/*
 * Handles taps on a RecommendCategoryFragment's notice view: a non-negative position opens the
 * mobile data settings, while a negative position reloads the home recommendation data, passing
 * whether the home page data is empty.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.fragment

import android.view.View
import com.hihonor.servicecore.utils.Logger
import unnamed.HiboardUtils
import unnamed.NetworkMonitor
import unnamed.RecommendCategoryFragment
import unnamed.ViewPositionClickListener

class RecommendCategoryFragmentClickListener(
    private val fragment: RecommendCategoryFragment
) : ViewPositionClickListener {

    override fun onClick(
        view: View,
        position: Int,
        eventCode: Int
    ) {
        Logger.d(
            "RecommendCategoryFragment->",
            "noticeView onClick index=$position"
        )
        if (position >= 0) {
            HiboardUtils.openMobileDataSettings(fragment.requireContext())
        } else {
            // With no network available, the reload is skipped without any feedback.
            if (NetworkMonitor.isNetworkAvailable2().not()) {
                return
            }
            fragment.viewModel.loadHomeRecommendPageData(fragment.homePageDataIsEmpty)
        }
    }
}
