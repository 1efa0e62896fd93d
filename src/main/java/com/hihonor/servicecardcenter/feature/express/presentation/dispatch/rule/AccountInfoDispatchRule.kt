/*
 * Acts as a dispatch rule that runs after the rule aliased HonorSDKDispatchRule and reports
 * through ruleCallBack whether the user is logged in and has non-blank account info. checkRule
 * chains three listener registrations on AccountTypeManager, each one made from inside the
 * previous callback. It reports false as soon as the login state is false or the info string is
 * blank.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.dispatch.rule

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import unnamed.AccountInfoCallback
import unnamed.AccountTypeManager
import unnamed.ExpressUpdateCallback
import unnamed.ValueGatedAction

/**
 * 账号服务规则，结合登录成功状态，获取服务账号ID
 */
class AccountInfoDispatchRule : IDispatchRule {
    override fun ruleAlias(): String {
        return "AccountInfoDispatchRule"
    }

    override fun dependencies(): List<String> {
        return listOf("HonorSDKDispatchRule")
    }

    override fun checkRule(activity: Activity?, intent: Intent?, ruleCallBack: RuleCheckCallBck) {
        AccountTypeManager.addLoginStateListener {
            if (it) {
                AccountTypeManager.addLoginStateListener(
                    AccountInfoCallback(ExpressUpdateCallback { info: String ->
                        if (info.isNotBlank()) {
                            AccountTypeManager.addLoginStateListener(
                                ValueGatedAction({
                                    // Success is reported only through ValueGatedAction, which is
                                    // given true as its second argument, while the blank branch
                                    // below reports false directly.
                                    ruleCallBack.onCheckRuleFinished(true)
                                }, true)
                            )
                        } else {
                            ruleCallBack.onCheckRuleFinished(false)
                        }
                    })
                )
            } else {
                ruleCallBack.onCheckRuleFinished(false)
            }
        }
    }

    override fun abort(activity: Activity?) {
    }
}
