/*
 * Handles intents whose integer extra "checkAccount" is 1. It builds the factory's chain for
 * "AccountChildModelDispatchRule" and runs it against the activity, with no UI or progress. The
 * result is ignored: whatever it is, the callback calls reset, which aborts the chain and drops
 * every reference, so the presenter holds nothing once a check ends. DI access resolves lazily
 * from the application context.
 */
package com.hihonor.servicecardcenter.dispatch.presenter

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import java.lang.ref.WeakReference
import org.kodein.di.DITrigger
import unnamed.DefaultKeyHolder
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory
import unnamed.AppContext

/**
 * 检查账号登录和模式
 */
class AccountCheckPresenter : IDispatchPresenter, DIAware {
    /**
     * Resolved on first access by casting the application context to DIAware.
     */
    override val di: DI by lazy { (AppContext.getAppContext() as DIAware).di }
    override val diContext: DIContext<*>
        get() = DefaultKeyHolder.DEFAULT_KEY
    override val diTrigger: DITrigger?
        get() = null

    private var mActivity: WeakReference<Activity>? = null
    private var dispatchRule: IDispatchRule? = null

    override fun setDelayTime(delayTime: Long) {
        // do nothing
    }

    override fun shouldShowUI(intent: Intent?): Boolean {
        return false
    }

    override fun shouldShowProgress(intent: Intent?): Boolean {
        return false
    }

    override fun match(intent: Intent?): Boolean {
        // A missing extra reads as 0, so such intents do not match.
        return intent != null && intent.getIntExtra("checkAccount", 0) == 1
    }

    /**
     * Always returns true; the check itself finishes later through the callback.
     */
    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        mActivity = WeakReference(activity)
        // 创建分发检查规则
        dispatchRule = DispatchRuleFactory.createDispatchRuleChain(
            "AccountChildModelDispatchRule")
        dispatchRule?.checkRule(mActivity?.get(), intent, object : RuleCheckCallBck {
            /**
             * @param result true检查通过，false检查失败
             */
            override fun onCheckRuleFinished(result: Boolean) {
                // 解引用
                reset()
            }
        })
        return true
    }

    override fun reset(activity: Activity?) {
        // Runs after every completed check and also when findPresenter switches to another
        // presenter, so the presenter returns to an empty state on either path.
        dispatchRule?.abort()
        dispatchRule = null
        mActivity = null
    }
}
