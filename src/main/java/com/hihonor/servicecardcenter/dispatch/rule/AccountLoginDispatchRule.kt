/*
 * Starts loading account info when none is cached, then lets dispatch continue in every case, so
 * this rule never fails. It also takes part in Kodein dependency injection, taking its container
 * from the application context. privacyDispatchRule is declared as its dependency by alias.
 */
package com.hihonor.servicecardcenter.dispatch.rule

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecore.utils.Logger
import unnamed.AccountInfoManager
import unnamed.AppContext
import unnamed.DefaultKeyHolder
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import unnamed.StateFormatter

class AccountLoginDispatchRule : IDispatchRule, DIAware {
    companion object {
        private const val TAG = "AccountLoginDispatchRule"
    }

    /**
     * Requires the application context to implement DIAware; the cast runs lazily, on first access
     * to di.
     */
    override val di: DI by lazy { (AppContext.getContext() as DIAware).di }

    override val diContext: DIContext<*>
        get() = DefaultKeyHolder.DEFAULT_KEY

    override fun ruleAlias(): String? {
        return TAG
    }

    override val diTrigger: DITrigger?
        get() = null

    override fun dependencies(): List<String>? {
        return listOf("privacyDispatchRule")
    }

    override fun checkRule(activity: Activity?, intent: Intent?, ruleCallBack: RuleCheckCallBck) {
        // Loading is skipped only when a launcher screen is active without its page shown; in
        // every case the callback below still gets true.
        if (StateFormatter.isLauncherScreen && !StateFormatter.isLauncherScreenShowPage) {
            Logger.i(TAG, "checkRule,isLauncherScreen is true,isLauncherScreenShowPage is false, return!")
        } else {
            if (AccountInfoManager.getAccountInfo() == null) {
                // The load is started but not awaited, so the rule may pass before account info is
                // present.
                AccountInfoManager.loadAccountInfo()
            }
        }
        ruleCallBack.onCheckRuleFinished(true)
    }

    override fun abort(activity: Activity?) {
        Logger.d(TAG, "abort")
    }
}
