/*
 * Dispatch rule that keeps a check open until account info is available, then requests a push
 * token and reports success. checkRule finishes at once when a real account with an ID exists.
 * Otherwise it stores the callback and observes innerAccountInfo(), starting a load first when the
 * info is missing or equals mockAccountInfo. The shared observer finishes the stored callback, and
 * reset() detaches it, so each check completes at most once. abort() and each new checkRule also
 * call reset. The rule always reports true.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.account.presentation.rule

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.contract.account.IAccountInfo
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.contract.account.mockAccountInfo
import com.hihonor.servicecardcenter.contract.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.contract.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.contract.push.IPushManager
import org.kodein.di.AnyDIContext
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import unnamed.AppContext as AppHolder
import unnamed.LogUtils4

/**
 * 依赖登录处理
 */
class AccountInfoDispatchRule : IDispatchRule, DIAware {

    /**
     * Resolved on first use through AccountInfoDiProvider, so the application object must already
     * be DIAware.
     */
    override val di by lazy(AccountInfoDiProvider)
    override val diTrigger: DITrigger?
        get() = null

    override val diContext: DIContext<*>
        get() = AnyDIContext

    private var ruleCheckCallBck: RuleCheckCallBck? = null

    private val accountManager: IAccountManager by instance()

    private val pushManager: IPushManager? by instanceOrNull()

    /**
     * Lazy so that one instance is shared, because removeObserver in reset() needs that same
     * instance.
     */
    private val accountObserver: Observer<IAccountInfo?> by lazy {
        Observer<IAccountInfo?> { t ->
            if (accountManager.isLoading()) {
                return@Observer
            }

            if (t != mockAccountInfo) {
                /** 有变化就触发刷新 */
                pushManager?.getPushToken(AppHolder.get())
            }

            ruleCheckCallBck?.onCheckRuleFinished(true)
            reset()
        }
    }

    private fun reset() {
        accountManager.innerAccountInfo().removeObserver(accountObserver)
        ruleCheckCallBck = null
    }

    override fun ruleAlias(): String {
        return AccountInfoDispatchRule::class.java.simpleName
    }

    override fun dependencies(): MutableList<String> {
        return mutableListOf("HonorSDKDispatchRule")
    }

    override fun abort() {
        reset()
    }

    override fun checkRule(activity: Activity, intent: Intent, ruleCallBack: RuleCheckCallBck) {
        // Drops any observer and callback left over from a previous check.
        reset()

        val accountInfo = accountManager.getAccountInfo()
        LogUtils4.log("hasAccountInfo:%s", accountInfo != null)
        if (accountInfo == null || accountInfo == mockAccountInfo) {
            LogUtils4.log("loadAccountInfo")
            this.ruleCheckCallBck = ruleCallBack
            // The observer is registered before loading so that the update from the load reaches
            // it. The cast fails if the activity is not a LifecycleOwner.
            accountManager.innerAccountInfo().observe(activity as LifecycleOwner, accountObserver)
            accountManager.loadAccountInfo()
        } else if (accountInfo.accountId() == null) {
            // Account info is incomplete: wait for the next update before finishing the check
            ruleCheckCallBck = ruleCallBack
            accountManager.innerAccountInfo().observe(activity as LifecycleOwner, accountObserver)
        } else {
            pushManager?.getPushToken(activity)
            ruleCallBack.onCheckRuleFinished(true)
        }
    }
}
