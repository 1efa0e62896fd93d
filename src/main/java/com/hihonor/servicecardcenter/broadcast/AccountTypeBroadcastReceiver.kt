/*
 * Reacts to the account-type-ready broadcast by deciding whether an account dialog should be shown
 * over the current top activity. When the extra asks for the dialog, it marks the check as pending
 * on AccountDialogDispatchHelper. It starts the idle check only if the top activity is a child
 * dialog, or a resumed dialog or web page. Otherwise it clears the pending mark and closes a child
 * dialog on top, first showing the main page if a launcher sits underneath.
 */
package com.hihonor.servicecardcenter.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.hihonor.servicecardcenter.activity.BaseBlurDialogActivity
import com.hihonor.servicecardcenter.activity.BaseDialogActivity
import com.hihonor.servicecardcenter.activity.ChildDialogActivity
import com.hihonor.servicecardcenter.activity.HealthUseChildrenModeDialogActivity
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.base.web.BaseWebViewActivity
import com.hihonor.servicecore.utils.Logger
import unnamed.AccountDialogDispatchHelper
import unnamed.ActivityStack

/**
 * 接收账号变化广播
 */
class AccountTypeBroadcastReceiver : BroadcastReceiver() {
    companion object {

        private const val TAG = "AccountTypeBroadcastReceiver"

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        if (action.isNullOrEmpty()) {
            Logger.e(TAG, "Broadcast receiver action is null")
            return
        }
        if ("android.hihonor.action.account_type_ready" == action) {
            // The extra defaults to false, so a broadcast without it takes the no-dialog branch.
            val isNeedShowAccountDialog = intent?.getBooleanExtra("isNeedShowDialog", false)
            val topActivity = ActivityStack.getTopActivity()
            if (isNeedShowAccountDialog == true) {
                Logger.d(TAG, "receive message and need to show account dialog")
                // No account dialog is queued while the children-mode health dialog is on top, and
                // the pending flag is left as it was.
                if (topActivity is HealthUseChildrenModeDialogActivity) {
                    Logger.d(TAG, "topActivity is HealthUseChildrenModeDialogActivity return")
                } else {
                    // 标记账号弹窗待检查
                    AccountDialogDispatchHelper.checkPending = true
                    topActivity?.run {
                        // For any other top activity, or for a dialog page not yet resumed, only
                        // the flag is set and no check is started here.
                        if (topActivity is ChildDialogActivity ||
                            (topActivity is BaseDialogActivity && (topActivity as BaseDialogActivity).isResumed) ||
                            (topActivity is BaseBlurDialogActivity && (topActivity as BaseBlurDialogActivity).isResumed) ||
                            (topActivity is BaseWebViewActivity && (topActivity as BaseWebViewActivity).isActivityResumed)
                        ) {
                            AccountDialogDispatchHelper.startCheckIfIdle(this)
                        }
                    } ?: Logger.d(TAG, "topActivity is null so do not show dialog")
                }
            } else {
                Logger.d(TAG, "received message but do not need to show account dialog")
                AccountDialogDispatchHelper.checkPending = false
                if (topActivity is ChildDialogActivity) {
                    // The activity below the dialog is read here, and the main page is shown only
                    // if it is a LauncherActivity.
                    val activity = ActivityStack.activityStack.let { it.getOrNull(it.size - 2) }
                    if (activity is LauncherActivity) {
                        activity.showMainPage(true)
                    }
                    // On this path the child dialog is finished whether or not a launcher lies
                    // beneath it.
                    topActivity.finish()
                }
            }
        }
    }
}
