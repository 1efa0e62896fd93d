package com.hihonor.servicecardcenter.dispatch.rule

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecore.utils.Logger
import unnamed.AccountInfoManager
import unnamed.AppContext2
import unnamed.DefaultKeyHolder
import org.kodein.di.DI
import unnamed.DiHolder
import unnamed.StateFormatter
import unnamed.ValueHolder4
import unnamed.ValueTracker

class AccountLoginDispatchRule : IDispatchRule, DiHolder {
    companion object {
        private const val TAG = "AccountLoginDispatchRule"
    }

    override val di: DI by lazy { (AppContext2.getContext() as DiHolder).di }

    override val diContext: ValueHolder4<*>
        get() = DefaultKeyHolder.DEFAULT_KEY

    override fun ruleAlias(): String? {
        return TAG
    }

    override val diTrigger: ValueTracker?
        get() = null

    override fun dependencies(): List<String>? {
        return listOf("privacyDispatchRule")
    }

    override fun checkRule(activity: Activity?, intent: Intent?, ruleCallBack: RuleCheckCallBck) {
        if (StateFormatter.isLauncherScreen && !StateFormatter.isLauncherScreenShowPage) {
            Logger.i(TAG, "checkRule,isLauncherScreen is true,isLauncherScreenShowPage is false, return!")
        } else {
            if (AccountInfoManager.getAccountInfo() == null) {
                AccountInfoManager.loadAccountInfo()
            }
        }
        ruleCallBack.onCheckRuleFinished(true)
    }

    override fun abort(activity: Activity?) {
        Logger.d(TAG, "abort")
    }
}
