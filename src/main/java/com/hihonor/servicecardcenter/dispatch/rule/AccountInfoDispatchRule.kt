/*
 * Passes logged-out users at once. For logged-in users it hands the rule callback to a nested
 * chain of callbacks, which is registered as a further login-state listener. On that branch the
 * final result comes from that chain, not from this class. abort only logs.
 */
package com.hihonor.servicecardcenter.dispatch.rule

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecore.utils.Logger
import unnamed.AccountInfoCallback
import unnamed.AccountTypeManager
import unnamed.ExpressUpdateCallback

/**
 * implementation AccountInfoDispatchRule rules Class，obtain identity information
 *
 */
class AccountInfoDispatchRule : IDispatchRule {

    companion object {
        private const val TAG = "AccountInfoDispatchRule"
    }

    override fun dependencies(): List<String>? {
        return listOf("HonorSDKDispatchRule")
    }

    override fun ruleAlias(): String? {
        return "AccountInfoDispatchRule"
    }

    override fun checkRule(activity: Activity?, intent: Intent?, ruleCallBack: RuleCheckCallBck) {
        // The outcome waits for this listener, so the result is asynchronous.
        AccountTypeManager.addLoginStateListener { isLogin: Boolean ->
            if (isLogin.not()) {
                ruleCallBack.onCheckRuleFinished(true)
            } else {
                // Each object wraps the previous one: UserIdRuleCheck holds ruleCallBack,
                // ExpressUpdateCallback holds that, and AccountInfoCallback holds the latter. No
                // result is sent from this branch directly.
                val userIdRuleCheck = UserIdRuleCheck(ruleCallBack)
                val expressUpdateCallback = ExpressUpdateCallback(userIdRuleCheck)
                val updateInfoCallback = AccountInfoCallback(expressUpdateCallback)
                AccountTypeManager.addLoginStateListener(updateInfoCallback)
            }
        }
    }

    override fun abort(activity: Activity?) {
        Logger.d(TAG, "abort")
    }
}
