/*
 * Click handler that EmptyStateObserver attaches to the NoticeView for state 2. A non-negative
 * parentPos prints a sensitive-info log and opens the system wireless settings screen. A negative
 * parentPos retries loading through the view model's refreshData.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import unnamed.ItemClickListener

class NetworkSettingClickListener(
    private val activity: ExpressListActivity,
    private val model: ExpressListViewModel,
) : ItemClickListener {
    override fun onClick(view: View, parentPos: Int, childPos: Int) {
        if (parentPos >= 0) {
            val context: Context = activity
            SensInfoLogUtils.printSensLog(
                218110220,
                "servicecenter",
                "\u5feb\u670d\u52a1",
                "servicecenter",
                "com.hihonor.servicecenter",
                "networkSettingDialog",
                "\u5f00\u542f\u79fb\u52a8\u6570\u636e\u548cWLAN\u5f00\u5173",
            )
            // If no activity handles the settings action, the ActivityNotFoundException is only
            // logged and nothing opens.
            try {
                val intent = Intent().apply {
                    action = "android.settings.WIRELESS_SETTINGS"
                    putExtra("use_magic_ui", true)
                }
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                LogUtils.e(e.message)
            }
        } else {
            model.refreshData()
        }
    }

}
