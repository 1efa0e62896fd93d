/*
 * Opens the mobile data settings screen, through HiboardUtils.openMobileDataSettings with the held
 * activity, when a notice item is clicked.
 */
package com.hihonor.servicecardcenter.feature.allservice.presentation.manager

import android.app.Activity
import android.view.View
import unnamed.HiboardUtils
import unnamed.ViewPositionClickListener as NoticeEvent

class NetworkNoticeClickListener(private val activity: Activity) : NoticeEvent {
    override fun onClick(view: View, row: Int, col: Int) {
        // A negative row is ignored, so the click does nothing.
        if (row >= 0) {
            HiboardUtils.openMobileDataSettings(activity)
        }
    }
}
