/*
 * Dispatch rule that starts an account load when no real account info is cached, without waiting
 * for the load to finish. The check always finishes with true at once, so the dispatch continues
 * while loading may still be in progress.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.account.presentation.rule

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.contract.account.mockAccountInfo
import com.hihonor.servicecardcenter.contract.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.contract.dispatch.RuleCheckCallBck
import org.kodein.di.AnyDIContext
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance
import unnamed.LogUtils4

/**
 * 账号登录处理
 */
class AccountLoginDispatchRule : IDispatchRule, DIAware {

    override val di by lazy(LoginDiProvider)
    override val diTrigger: DITrigger?
        get() = null

    override val diContext: DIContext<*>
        get() = AnyDIContext

    private val accountManager: IAccountManager by instance()

    override fun ruleAlias(): String {
        return AccountLoginDispatchRule::class.java.simpleName
    }

    override fun dependencies(): MutableList<String> {
        return mutableListOf("privacyDispatchRule")
    }

    /**
     * Nothing is left pending between checkRule and its completion, so there is nothing to cancel.
     */
    override fun abort() {
    }

    override fun checkRule(activity: Activity, intent: Intent, ruleCallBack: RuleCheckCallBck) {
        val accountInfo = accountManager.getAccountInfo()
        LogUtils4.log("hasAccountInfo:%s", accountInfo != null)
        // mockAccountInfo is treated the same as no account, so it also triggers a load.
        if (accountInfo == null || accountInfo == mockAccountInfo) {
            LogUtils4.log("loadAccountInfo")
            accountManager.loadAccountInfo()
        }

        ruleCallBack.onCheckRuleFinished(true)
    }
}
