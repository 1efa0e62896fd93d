/*
 * Dispatch rule that always passes: checkRule clears any held callback, keeps the new one only
 * while it reports success through onCheckRuleFinished(true), then drops it, so abort has nothing
 * to cancel afterwards.
 */
package com.hihonor.servicecardcenter.feature.person.presentation.dispatcher.rule

import android.app.Activity
import android.content.Intent

import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecore.utils.LogUtils

class  AccountBindRule : IDispatchRule {
    private var mCallBck: RuleCheckCallBck? = null

    override fun checkRule(
            activity: Activity?,
            intent: Intent?,
            ruleCallBack: RuleCheckCallBck
    ) {
        abort()
        LogUtils.d("checkRule")
        mCallBck = ruleCallBack
        // Success is reported at once, before checkRule returns.
        ruleCallBack.onCheckRuleFinished(true)
        mCallBck = null
    }

    override fun ruleAlias(): String {
        return TAG
    }

    override fun abort(activity: Activity?) {
        mCallBck = null
    }

    override fun dependencies(): List<String>? {
        // This rule is declared to depend on the rule with alias privacyDispatchRule.
        return listOf("privacyDispatchRule")
    }

    companion object {
        private const val TAG = "AccountBindRule"
    }
}
