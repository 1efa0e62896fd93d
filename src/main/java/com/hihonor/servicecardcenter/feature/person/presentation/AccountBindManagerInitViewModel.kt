package com.hihonor.servicecardcenter.feature.person.presentation

import android.app.Activity
import android.view.View
import unnamed.AccountBindManager
import unnamed.HiboardUtils
import unnamed.NetworkMonitor
import unnamed.ViewPositionClickListener

/**
 * Click listener of the account-bind list's notice (empty/error) view, set by AccountBindActivity
 * into its view model's notice state. Only errorType 2 (network error) and 4 (server error) react:
 * a network error with a non-negative errorModel opens the network settings, a negative one
 * reloads once online; a server error reloads the list.
 */
class AccountBindManagerInitViewModel(
    private val manager: AccountBindManager,
    private val activity: Activity
) : ViewPositionClickListener {
    override fun onClick(view: View?, errorModel: Int, errorType: Int) {
        if (errorType == 2) {
            if (errorModel >= 0) {
                HiboardUtils.openMobileDataSettings(activity)
            } else if (NetworkMonitor.isNetworkAvailable2()) {
                manager.loadServiceList()
            }
        } else if (errorType == 4) {
            manager.loadServiceList()
        }
    }
}
