/*
 * Shows the network-error toast, taken from string resources, on the given list activity;
 * promptTrackTips calls it from a MainScope coroutine.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.servicecenter.feature_express.R
import com.hihonor.servicecore.utils.ToastUtils

suspend fun showNetErrorTips(activity: ExpressListActivity) {
    ToastUtils.showMessage(
        activity,
        activity.resources.getString(R.string.express_toast_net_error_content),
    )
}
