/*
 * Opens the system wireless settings when a notice reports a click with a non-negative
 * currentChecked. It logs a sensitive-info record first and then launches the settings intent. If
 * no activity handles the intent, the error is logged and the click has no further effect.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import unnamed.ViewPositionClickListener as NoticeClickListener

class NetworkSettingsClickListener(private val mActivity: MyPhoneActivity) :
    NoticeClickListener {

    override fun onClick(noticeView: View, currentChecked: Int, checkedValue: Int) {
        // Negative currentChecked values are ignored; noticeView and checkedValue are never read.
        if (currentChecked >= 0) {

            LogUtils.d("noticeView set net start")

            // Logged before the launch attempt, so the record is written even when starting
            // settings fails.
            SensInfoLogUtils.printSensLog(
                218110220,
                "servicecenter",
                "\u5feb\u670d\u52a1",
                "servicecenter",
                "com.hihonor.servicecenter",
                "networkSettingDialog",
                "\u5f00\u542f\u79fb\u52a8\u6570\u636e\u548cWLAN\u5f00\u5173"
            )

            try {
                val intent = Intent()
                intent.action = Settings.ACTION_WIRELESS_SETTINGS
                // Adds a boolean extra to the settings intent before it is started from the
                // activity.
                intent.putExtra("use_magic_ui", true)
                mActivity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                LogUtils.e(e.message)
            }
        }
    }
}
