/*
 * Blocks dispatch when the age group resolved by AccountTypeManager is the child-mode value. In
 * that case it reports false, and for dialog or web host activities it also opens a child-mode
 * dialog. Any other age group passes with true. AccountCountryDispatchRule is declared as its
 * dependency by alias.
 */
package com.hihonor.servicecardcenter.dispatch.rule

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.activity.BaseBlurDialogActivity
import com.hihonor.servicecardcenter.activity.BaseDialogActivity
import com.hihonor.servicecardcenter.activity.ChildDialogActivity
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.base.web.BaseWebViewActivity
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.startActivitySafely
import unnamed.AccountTypeManager

/**
 * implementation AccountChildModeDispatchRule rule class，Determine whether the minor mode is enabled
 *
 */
class AccountChildModeDispatchRule: IDispatchRule {
    companion object {
        private const val TAG = "AccountChildModeDispatchRule"
    }

    override fun dependencies(): List<String>? {
        return listOf("AccountCountryDispatchRule")
    }

    override fun ruleAlias(): String? {
        return "AccountChildModelDispatchRule"
    }

    /**
     * The result is sent synchronously on the calling thread, exactly once per call.
     */
    override fun checkRule(activity: Activity?, intent: Intent?, ruleCallBack: RuleCheckCallBck) {
        val ageGroup = AccountTypeManager.resolveAgeGroup(false)
        // 1: the account is in child mode
        if (ageGroup == 1) {
            // The dialog opens only for these three host types; for a null or other activity the
            // rule still fails, just without a dialog.
            if (activity != null && (activity is BaseDialogActivity ||
                        activity is BaseBlurDialogActivity ||
                        activity is BaseWebViewActivity)) {
                Logger.d(TAG, "DialogShowTag: do show childMode dialog")
                showDialogActivity(activity)
            }
            // Here the dialog is started before the failure is reported, the reverse of the order
            // in AccountCountryDispatchRule.
            ruleCallBack.onCheckRuleFinished(false)
            abort()
        } else {
            ruleCallBack.onCheckRuleFinished(true)
        }
    }

    override fun abort(activity: Activity?) {

    }
    private fun showDialogActivity(activity: Activity) {
        try {
            val intent = Intent(activity, ChildDialogActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Tag 1 here, while AccountCountryDispatchRule sends tag 2 to the same dialog
            // activity.
            intent.putExtra("dialogIntentTag", 1)
            activity.startActivitySafely(intent)
        } catch (exception: Throwable) {
            // Launch failures are only logged, and checkRule still reports false afterwards.
            Logger.e(TAG, exception)
        }
    }
}
