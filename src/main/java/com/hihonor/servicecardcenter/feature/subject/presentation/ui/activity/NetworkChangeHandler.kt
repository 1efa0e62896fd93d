package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import com.hihonor.servicecore.utils.LogUtils

/**
 * When the network comes back while the subject detail page shows the network notice (state 2),
 * the subject is requested again.
 */
internal class NetworkChangeHandler(private val activity: RecommendSubjectDetailActivity) : (Boolean) -> Unit {
    override fun invoke(available: Boolean) {
        LogUtils.d("networkChanged isNetworkAvailable = $available")
        if (available && activity.binding.noticeView.state == 2) {
            if (activity.isFromDeeplink) {
                activity.viewModel.refreshSubjectDetail4Deeplink(activity.deeplinkCode, true)
            } else {
                activity.viewModel.refreshSubject(true)
            }
        }
    }
}
