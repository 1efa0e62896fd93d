/*
 * Fails dispatch when the secure setting childmode_status equals 1, and passes otherwise. It
 * declares no dependencies, and AccountCountryDispatchRule names it through the same string as
 * HEALTH_USE_MODE_DISPATCH_RULE. When refusing a dialog or web host, it clears
 * AccountDialogDispatchHelper.checkPending and asks a top LauncherActivity to show its main page.
 * It then opens HealthUseChildrenModeDialogActivity with tag 4.
 */
package com.hihonor.servicecardcenter.dispatch.rule

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.hihonor.servicecardcenter.activity.BaseBlurDialogActivity
import com.hihonor.servicecardcenter.activity.BaseDialogActivity
import com.hihonor.servicecardcenter.activity.HealthUseChildrenModeDialogActivity
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.base.web.BaseWebViewActivity
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.startActivitySafely
import unnamed.AccountDialogDispatchHelper
import unnamed.ActivityStack
import unnamed.AppContext

/**
 * implementation  HealthUseModeDispatchRule rule class，Judge whether the child mode is on
 *
 */
class HealthUseModeDispatchRule: IDispatchRule {

    companion object {
        private const val TAG = "Log_HealthUseModeDispatchRule"
        /**
         * Public alias; it must stay equal to the dependency string listed by
         * AccountCountryDispatchRule.
         */
        const val HEALTH_USE_MODE_DISPATCH_RULE = "HealthUseModeDispatchRule"
    }

    override fun dependencies(): List<String>? {
        return null
    }

    override fun ruleAlias(): String? {
        return HEALTH_USE_MODE_DISPATCH_RULE
    }

    override fun checkRule(activity: Activity?, intent: Intent?, ruleCallBack: RuleCheckCallBck) {
        // A missing setting reads as -1, and any value other than 1, such as 0 or -1, counts as
        // not in children use.
        val isChildrenUse = Settings.Secure.getInt(AppContext.getContext().contentResolver,"childmode_status", -1) == 1
        Logger.d(TAG, "checkRule isChildrenUse: %s", isChildrenUse)
        if (isChildrenUse) {
            // The failure is reported before any launcher or dialog work, so the callback has its
            // result even if showMainPage throws.
            ruleCallBack.onCheckRuleFinished(false)
            if (activity != null && (activity is BaseDialogActivity ||
                        activity is BaseBlurDialogActivity ||
                        activity is BaseWebViewActivity)
            ) {
                Logger.d(TAG, "DialogShowTag: do show HealthUseMode dialog")
                AccountDialogDispatchHelper.checkPending = false
                // The main page is shown only when the top activity is a LauncherActivity;
                // otherwise this step is skipped and only the dialog opens.
                val topActivity = ActivityStack.getTopActivity()
                if (topActivity != null && topActivity is LauncherActivity) {
                    val launcherActivity: LauncherActivity = topActivity
                    launcherActivity.showMainPage(true)
                }
                showDialogActivity(activity)
            }
            abort()
        } else {
            ruleCallBack.onCheckRuleFinished(true)
        }
    }

    override fun abort(activity: Activity?) {

    }

    private fun showDialogActivity(activity: Activity) {
        try {
            // Launch errors are caught and logged below and do not change the result already sent.
            val intent = Intent(activity, HealthUseChildrenModeDialogActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("dialogIntentTag", 4)
            activity.startActivitySafely(intent)
        } catch (exception: Throwable) {
            Logger.e(TAG, exception)
        }

    }
}
