/*
 * Handles load-state clicks: a non-negative position opens mobile data settings and type 4 reruns
 * the activity's loadServiceData, so one click can trigger both.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.ui

import android.view.View
import unnamed.HiboardUtils as SystemUtils
import unnamed.ViewPositionClickListener

class ServiceCardClickListener(private val activity: ServiceCardActivity) : ViewPositionClickListener {
    override fun onClick(view: View, position: Int, type: Int) {
        if (position >= 0) {
            SystemUtils.openMobileDataSettings(activity)
        }
        if (type == 4) {
            activity.loadServiceData()
        }
    }
}
