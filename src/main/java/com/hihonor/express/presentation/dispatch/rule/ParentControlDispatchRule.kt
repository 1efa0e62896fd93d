/*
 * Blocks a dispatch while child mode restrictions are on. Two Settings.Secure values must both be
 * 1 to block. When blocked, a ChildDialogActivity is opened, but only if the caller is a
 * BaseDialogActivity, and the check fails either way. The rule is synchronous and keeps no state,
 * so abort has nothing to undo.
 */
package com.hihonor.express.presentation.dispatch.rule

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.hihonor.express.presentation.dispatch.api.IDispatchRule
import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck
import com.hihonor.express.presentation.ui.activity.BaseDialogActivity
import com.hihonor.express.presentation.ui.activity.ChildDialogActivity
import com.hihonor.servicecore.utils.LogUtils

/**
 * 类描述：儿童模式规则
 *
 */
class ParentControlDispatchRule : IDispatchRule {
    override fun checkRule(activity: Activity?, intent: Intent?, bck: RuleCheckCallBck) {
        // A null activity gives false, so the check passes without reading settings.
        val isShow = activity?.let {
            try {
                val state: Int = Settings.Secure.getInt(
                    activity.contentResolver,
                    "childmode_status",
                    0
                )
                val cStatus: Int = Settings.Secure.getInt(
                    activity.contentResolver, "parentcontrol_intelligent_restrict",
                    0
                )
                // For example, childmode_status 1 with parentcontrol_intelligent_restrict 0 gives
                // false, and the dispatch proceeds.
                return@let state == 1 && cStatus == 1
            } catch (e: Exception) {
                LogUtils.e("log_express->isParentControl error:$e")
                // Any read error is treated as not restricted.
                return@let false
            }
        } ?: false
        if (isShow) {
            activity?.let {
                // Other activity types get no dialog but still fail the check below.
                if (activity is BaseDialogActivity) {
                    LogUtils.d("log_express->DialogShowTag: do show childMode dialog")
                    try {
                        val intent = Intent(activity, ChildDialogActivity::class.java)
                        // Added because the dialog is started as a separate task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("dialogIntentTag", 3)
                        activity.startActivity(intent)
                    } catch (tr: Throwable) {
                        LogUtils.e("log_express->showDialogActivity error:$tr")
                    }
                }
            }
            // Fails whether or not the dialog could be started.
            bck.onCheckRuleFinished(false)
            return
        }
        bck.onCheckRuleFinished(true)
    }

    /**
     * Empty because checkRule answers before returning.
     */
    override fun abort(activity: Activity?) {
    }

    override fun dependencies(): List<String>? {
        return null
    }

    override fun ruleAlias(): String {
        return "ParentControlDispatchRule"
    }
}
