/*
 * Decides whether dispatch may continue from the login state that
 * AccountTypeManager.addLoginStateListener reports. A logged-out state fails. A logged-in account
 * whose resolveAgeGroup(false) returns 4 also fails and, for a BaseDialogActivity caller, opens
 * ChildDialogActivity with dialogIntentTag 2. Every other logged-in case passes. The result is
 * always delivered from inside the listener callback rather than by checkRule itself.
 */
package com.hihonor.express.presentation.dispatch.rule

import android.app.Activity
import android.content.Intent
import com.hihonor.express.presentation.dispatch.api.IDispatchRule
import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck
import com.hihonor.express.presentation.ui.activity.BaseDialogActivity
import com.hihonor.express.presentation.ui.activity.ChildDialogActivity
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AccountTypeManager

/**
 * 服务国判断-check，已登录且服务国受限时弹框并不通过，未登录时不通过，其他情况进入下一步
 */
class AccountCountryDispatchRule : IDispatchRule {
    override fun checkRule(activity: Activity?, intent: Intent?, callBack: RuleCheckCallBck) {
        AccountTypeManager.addLoginStateListener { loginIn ->
            if (loginIn) {
                // 已经登陆
                // 服务国受限
                if (AccountTypeManager.resolveAgeGroup(false) == 4) {
                    // Unlike the child-mode rule, the false result is sent before the dialog is
                    // launched.
                    callBack.onCheckRuleFinished(false)
                    if (activity != null) {
                        if (activity is BaseDialogActivity) {
                            LogUtils.d("DialogShowTag: do show countryRestricted dialog")
                            // A failed startActivity is only logged, because the false result has
                            // already been sent.
                            kotlin.runCatching {
                                val intentNew =
                                    Intent(activity, ChildDialogActivity::class.java).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        putExtra("dialogIntentTag", 2)
                                    }
                                activity.startActivity(intentNew)
                            }.onFailure {
                                LogUtils.e(it)
                            }

                        }
                    }
                    abort(null)
                } else {
                    callBack.onCheckRuleFinished(true)
                }
            } else {
                callBack.onCheckRuleFinished(false)
                abort(null)
            }
        }

    }

    override fun abort(activity: Activity?) {
    }

    override fun ruleAlias(): String {
        return "AccountCountryDispatchRule"
    }

    override fun dependencies(): List<String>? {
        // The prerequisite depends on the product: on Hiboard products ParentControlDispatchRule
        // must run first, and otherwise null declares no prerequisite.
        if (AndroidUtil.isHiboardProduct()) {
            //前置依赖parental control
            return listOf("ParentControlDispatchRule")
        }
        return null
    }

}
