/*
 * Receives a broadcast carrying a boolean extra, passes it to TaskReportManager as the report
 * switch, and logs the value.
 */
package com.hihonor.servicecore.taskeventreport.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.hihonor.servicecore.utils.LogUtils
import unnamed.TaskReportManager

class WelfareSwitchReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent or a missing extra both yield true, so reporting stays on unless the
        // sender passes false.
        val welfareSwitch = intent?.getBooleanExtra("get_welfare_switch_state", true) == true
        TaskReportManager.setReportSwitch(welfareSwitch)
        LogUtils.i("taskReportTag task receiver mWelfareSwitch =$welfareSwitch")

    }
}
