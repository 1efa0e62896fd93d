/*
 * Passes only when three nested AccountTypeManager listeners all succeed. A logged-out state fails
 * at once and a null account info fails. Otherwise completion is handed to a ValueGatedAction
 * whose gate is true outside Hiboard products. The rule must run after HonorSDKDispatchRule.
 */
package com.hihonor.express.presentation.dispatch.rule

import android.app.Activity
import android.content.Intent
import com.hihonor.express.presentation.dispatch.api.IDispatchRule
import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck
import com.hihonor.express.utils.AndroidUtil
import unnamed.AccountInfoCallback
import unnamed.AccountTypeManager
import unnamed.ValueGatedAction

/**
 * 账号信息检测：未登录或账号信息为空时不通过
 */
class AccountInfoDispatchRule : IDispatchRule {
    override fun checkRule(activity: Activity?, intent: Intent?, callBack: RuleCheckCallBck) {
        // 1.判断是否未登录
        AccountTypeManager.addLoginStateListener { loginIn ->
            if (!loginIn) {
                callBack.onCheckRuleFinished(false)
            } else {
                AndroidUtil.isHiboardProduct()

                // This listener is registered only after login is confirmed, and a null info
                // result fails the rule.
                AccountTypeManager.addLoginStateListener(AccountInfoCallback { info ->
                    if (info == null) {
                        callBack.onCheckRuleFinished(false)
                    } else {
                        // tempCheck is false on Hiboard products and true elsewhere, and it is
                        // passed as the gate of the action that reports success.
                        val tempCheck = !AndroidUtil.isHiboardProduct()
                        AccountTypeManager.addLoginStateListener(ValueGatedAction({
                            callBack.onCheckRuleFinished(true)
                        }, tempCheck))
                    }
                })
            }

        }


    }

    override fun abort(activity: Activity?) {

    }

    override fun ruleAlias(): String {
        return "AccountInfoDispatchRule"
    }

    override fun dependencies(): List<String> {
        //前置依赖hisdk
        return listOf("HonorSDKDispatchRule")
    }

}
