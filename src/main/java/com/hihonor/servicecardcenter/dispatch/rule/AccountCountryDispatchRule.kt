/*
 * Lets dispatch continue only when the user is logged in and the resolved age group is not the
 * restricted-country value. The check runs inside AccountTypeManager's login-state listener, so
 * the result arrives asynchronously rather than during checkRule. On refusal, dialog or web host
 * activities also get a ChildDialogActivity with tag 2. HealthUseModeDispatchRule is declared as
 * its dependency by alias.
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
 * implementation AccountCountryDispatchRule rule class，Determine whether to support countries have been restricted selling
 *
 */
class AccountCountryDispatchRule : IDispatchRule {
    companion object{
        private const val TAG = "AccountCountryDispatchRule"
    }
    override fun dependencies(): List<String>? {
        return listOf("HealthUseModeDispatchRule")
    }

    override fun ruleAlias(): String? {
        return TAG
    }

    override fun checkRule(activity: Activity?, intent: Intent?, ruleCallBack: RuleCheckCallBck) {
        // Nothing is reported until this listener runs; if it runs more than once, the callback
        // receives a result each time.
        AccountTypeManager.addLoginStateListener { isLogin: Boolean ->
            if (isLogin) {
                val ageGroup = AccountTypeManager.resolveAgeGroup(false)
                // 4: the account's country is restricted
                if (ageGroup != 4) {
                    ruleCallBack.onCheckRuleFinished(true)
                } else {
                    // The failure is reported before the dialog is started, so the caller may
                    // react before the dialog appears.
                    ruleCallBack.onCheckRuleFinished(false)
                    if (activity != null && (activity is BaseDialogActivity ||
                                activity is BaseBlurDialogActivity ||
                                activity is BaseWebViewActivity)) {
                        Logger.d(TAG, "DialogShowTag: do show countryRestricted dialog")
                        showDialogActivity(activity)
                    }
                    abort()
                }
            } else {
                // A logged-out user fails this rule and sees no dialog.
                ruleCallBack.onCheckRuleFinished(false)
                abort()
            }
        }
    }
    /**
     * Opens the same ChildDialogActivity as the child-mode rule, but with tag 2; any launch error
     * is only logged.
     */
    fun showDialogActivity(activity: Activity) {
        try {
            val intent = Intent(activity, ChildDialogActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("dialogIntentTag", 2)
            activity.startActivitySafely(intent)
        } catch (exception: Throwable) {
            Logger.e(TAG, exception)
        }
    }

    override fun abort(activity: Activity?) {

    }
}
