/*
 * Handles the account-type-ready broadcast using the top activity from ActivityStackManager. When
 * the intent asks for the dialog, AccountDialogDispatchHelper's idle check starts on that
 * activity; otherwise a ChildDialogActivity on top is finished. Intents with other, empty or
 * missing actions do nothing.
 */
package com.hihonor.express.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.hihonor.express.presentation.ui.activity.BaseDialogActivity
import com.hihonor.express.presentation.ui.activity.ChildDialogActivity
import com.hihonor.servicecore.utils.LogUtils

import unnamed.AccountDialogDispatchHelper
import unnamed.ActivityStackManager

class ExpressAccountTypeBroadcastReceiver : BroadcastReceiver() {
    final override fun onReceive(context: Context?, intent: Intent?) {
        LogUtils.d("log_express->received message and need to show account dialog")
        val action = intent?.action
        if (action == null || action.isEmpty()) {
            LogUtils.i("log_express->Broadcast receiver action is null")
            return
        }
        // A missing extra counts as false, which leads to the finish branch.
        val isNeedShowDialog: Boolean = intent?.getBooleanExtra("isNeedShowDialog", false) ?: false
        if ("android.hihonor.action.account_type_ready" == action) {
            val list = ActivityStackManager.activities
            // The last entry is treated as the top; a null or empty list gives null.
            val topActivity = if (!list.isNullOrEmpty()) list[list.size - 1] else null
            if (isNeedShowDialog) {
                LogUtils.d("log_express->received message and need to show account dialog")
                topActivity?.let {
                    // A ChildDialogActivity on top gets no check unless it is also a resumed
                    // BaseDialogActivity.
                    if (it is ChildDialogActivity && (it !is BaseDialogActivity || !it.resumed)) {
                        return@let
                    }
                    AccountDialogDispatchHelper.startCheckIfIdle(it)
                } ?: LogUtils.d("topActivity is null so do not show dialog")
            } else {
                LogUtils.d("log_express->received message but do not need to show account dialog")
                if (topActivity is ChildDialogActivity) {
                    topActivity.finish()
                }
            }
        }
    }

    companion object StateHolder

}
