/*
 * Gates dispatch on the account age group. When AccountTypeManager.resolveAgeGroup(false) returns
 * 1, the rule reports failure and, if the caller is a BaseDialogActivity, opens
 * ChildDialogActivity with dialogIntentTag 1. Any other value passes. AccountCountryDispatchRule
 * is declared as the rule that must run first.
 */
package com.hihonor.express.presentation.dispatch.rule

import android.app.Activity
import android.content.Intent
import com.hihonor.express.presentation.dispatch.api.IDispatchRule
import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck
import com.hihonor.express.presentation.ui.activity.BaseDialogActivity
import com.hihonor.express.presentation.ui.activity.ChildDialogActivity
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AccountTypeManager

class AccountChildModeDispatchRule : IDispatchRule {
    override fun checkRule(activity: Activity?, intent: Intent?, callBack: RuleCheckCallBck) {
        // 儿童模式时弹框并拦截
        if (AccountTypeManager.resolveAgeGroup(false) == 1) {
            if (activity != null) {
                if (activity is BaseDialogActivity) {
                    LogUtils.d("log_express->DialogShowTag: do show childMode dialog")
                    // Starting the dialog is wrapped so that a launch failure is only logged and
                    // the callback below still reports false.
                    kotlin.runCatching {
                        val intentNew =
                            Intent(activity, ChildDialogActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                putExtra("dialogIntentTag", 1)
                            }
                        activity.startActivity(intentNew)
                    }.onFailure {
                        LogUtils.e("log_express->showDialogActivity error:$it")
                    }

                }
            }
            // Failure is reported whether or not a dialog was shown, so a null or non-dialog
            // activity still blocks dispatch.
            callBack.onCheckRuleFinished(false)
        } else {
            callBack.onCheckRuleFinished(true)
        }
    }

    override fun abort(activity: Activity?) {
    }


    override fun ruleAlias(): String {
        return "AccountChildModelDispatchRule"
    }

    override fun dependencies(): List<String>? {
        //前置依赖国家判断
        return listOf("AccountCountryDispatchRule")
    }

}
