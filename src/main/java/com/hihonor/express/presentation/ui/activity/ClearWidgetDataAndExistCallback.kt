/*
 * Logs success, cleans the activity's widget data cache, then runs WarmupRunnable.INSTANCE on the
 * UI thread.
 */
package com.hihonor.express.presentation.ui.activity

import com.hihonor.servicecore.utils.LogUtils
import unnamed.WarmupRunnable

class ClearWidgetDataAndExistCallback(private val activity: MyPhoneActivity) : () -> Unit {
    override fun invoke() {
        LogUtils.d("log_express->clearWidgetDataAndExist success")
        activity.widgetDataManager.cleanCache()
        activity.runOnUiThread(WarmupRunnable.INSTANCE)
    }
}
