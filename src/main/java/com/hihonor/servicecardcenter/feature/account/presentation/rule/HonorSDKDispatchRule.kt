/*
 * Lets a dispatch go on only once an account is logged in. checkRule asks AccountManager for the
 * login state and handles the answer on the main thread. If no one is logged in, it listens on the
 * "ACCOUNT_BRIDGE_ACTIVITY_EVENT" bus and opens the login page through IExpressControl. The
 * observer removes itself after its first message and reports success only for "Login Succeed".
 * checkCount acts as a generation counter, so an answer that belongs to an aborted or replaced
 * check is ignored.
 */
package com.hihonor.servicecardcenter.feature.account.presentation.rule

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.contract.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.contract.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.contract.express.IExpressControl
import com.hihonor.servicecardcenter.feature.account.presentation.AccountManager
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import org.kodein.di.instance
import unnamed.AppContext
import unnamed.LogUtils4 as LogUtils

/**
 * 获取honor sdk账号.
 *
 */
class HonorSDKDispatchRule : IDispatchRule, DIAware {

    /**
     * Set only while waiting for a bus message and cleared after each answer, so a later message
     * reports to nobody.
     */
    private var ruleCheckCallBck: RuleCheckCallBck? = null
    /**
     * Raised by every reset. For example, a check captures 1, then abort makes it 2, and that
     * check's late answer is dropped.
     */
    private var checkCount = 0
    override val di: DI by lazy { (AppContext.getContext() as DIAware).di }
    private val expressControl by instance<IExpressControl>()

    /**
     * Lazy, so the same instance is passed to both observeForever and removeObserver.
     */
    private val accountObserver: Observer<String> by lazy {
        Observer<String> { message ->
            LiveEventBus.get(
                "ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java
            ).removeObserver(accountObserver)
            // Any other message ends the check as not passed.
            if (message == "Login Succeed") {
                ruleCheckCallBck?.onCheckRuleFinished(true)
            } else {
                ruleCheckCallBck?.onCheckRuleFinished(false)
            }
            ruleCheckCallBck = null
        }
    }

    /**
     * Detaches any waiting observer and forgets its callback, which cancels a pending check
     * without answering it.
     */
    private fun reset() {
        LiveEventBus.get(
            "ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java
        ).removeObserver(accountObserver)
        ruleCheckCallBck = null
        checkCount++
    }

    override fun abort() {
        reset()
    }

    override fun checkRule(
        activity: Activity,
        intent: Intent?,
        ruleCallBack: RuleCheckCallBck,
    ) {
        // Runs before the id is captured, so this check gets a fresh generation and any earlier
        // unanswered check is cancelled.
        reset()
        val checkId = checkCount
        AccountManager.checkAccountIsLogin { isLogin ->
            val action = action@{
                // An answer for a check that was aborted or replaced is dropped.
                if (checkId != checkCount) return@action
                if (isLogin) {
                    ruleCallBack.onCheckRuleFinished(true)
                    ruleCheckCallBck = null
                } else {
                    // Stored before subscribing so the observer has a callback to answer when the
                    // message arrives.
                    ruleCheckCallBck = ruleCallBack
                    LiveEventBus.get(
                        "ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java
                    ).observeForever(accountObserver)
                    expressControl.loginPage(activity, null)
                }
            }
            // 登录结果需在主线程中处理
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.log("MainThreadUtils launch in main looper")
                action()
            } else {
                LogUtils.log("MainThreadUtils launch in io thread, relaunch in main scope")
                // MainScope dispatches to the main thread, so the callback and observer
                // registration still happen there.
                MainScope().launch { action() }
            }
        }

    }

    override fun ruleAlias(): String = "HonorSDKDispatchRule"

    /**
     * Declares that the rule aliased "privacyDispatchRule" must come before this one.
     */
    override fun dependencies(): List<String> = listOf("privacyDispatchRule")

    override val diTrigger: DITrigger?
        get() = null

}
