/*
 * Shows the tracking-tips toast, taken from string resources, on the given list activity;
 * promptTrackTips launches it when isTracking is true.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.servicecenter.feature_express.R
import com.hihonor.servicecore.utils.ToastUtils

suspend fun showTrackTips(activity: ExpressListActivity) {
    ToastUtils.showMessage(
        activity,
        activity.resources.getString(R.string.str_f_express_tracking_tips),
    )
}
