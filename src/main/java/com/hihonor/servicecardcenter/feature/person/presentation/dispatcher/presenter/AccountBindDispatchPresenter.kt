/*
 * Handles account_bind deep links. It runs the AccountBindRule chain, then checks login state and
 * either opens the bind screen or starts login and waits for an ACCOUNT_EVENT result. The
 * activity, the intent and serverId are stored on the presenter in dispatch because the callbacks
 * and the observer read them later. reset aborts the running rule and unregisters the observer, so
 * it guards against a stale callback from an earlier dispatch.
 */
package com.hihonor.servicecardcenter.feature.person.presentation.dispatcher.presenter

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindActivity
import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindDispatcherActivity
import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindEmptyActivity
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AccountInfoManager
import unnamed.AppContext
import unnamed.AccountTypeManager as BindStateChecker
import unnamed.checkAgreementStatus
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory
import org.kodein.di.DIAware
import org.kodein.di.DI

/**
 *
 * 1.判断是否登陆云账号
 */
class AccountBindDispatchPresenter : IDispatchPresenter, DIAware {
    /**
     * Resolved on first use from the application object, which must implement DIAware or the cast
     * throws.
     */
    override val di: DI by lazy { (AppContext.get() as DIAware).di }

    /**
     * Kept so that reset can abort a rule chain that is still running.
     */
    private var dispatchRule: IDispatchRule? = null
    @JvmField
    var serverId: String? = null
    var activity: Activity? = null
    var mIntent: Intent? = null

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.i("dispatch start unBind")
        // Clears the rule and observer from any earlier dispatch before the fields below are
        // overwritten.
        reset()
        this.activity = activity
        this.mIntent = intent
        // getQueryParameter throws on a non-hierarchical URI such as a mailto-style one. That
        // case, like a missing parameter, leaves serverId null.
        this.serverId = try {
            intent?.data?.getQueryParameter("serverId")
        } catch (e: Exception) {
            null
        }
        val rule = DispatchRuleFactory.createDispatchRuleChain("AccountBindRule")
        dispatchRule = rule
        rule.checkRule(
            activity,
            intent,
            object : RuleCheckCallBck {
                override fun onCheckRuleFinished(result: Boolean) {
                    LogUtils.i("onCheckRuleFinished result is $result")
                    // A failed rule check ends the flow by closing the launching activity.
                    if (result) {
                        // The callback receives whether the user is logged in. When not logged in,
                        // the observer is registered before loginAndAuth starts, so the login
                        // result posted on ACCOUNT_EVENT can reach it.
                        BindStateChecker.addLoginStateListener {
                            if (it) {
                                this@AccountBindDispatchPresenter.startDispatch(
                                    activity,
                                    this@AccountBindDispatchPresenter.serverId,
                                    this@AccountBindDispatchPresenter.mIntent
                                )
                            } else {
                                // 需要去登录
                                LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
                                    .observeForever(accountObserver)
                                AccountInfoManager.loginAndAuth(activity, null, null)
                            }
                        }
                    } else {
                        activity?.finish()
                    }
                }
            }
        )
        // Always reports the intent as handled; the outcome arrives later through the callbacks.
        return true
    }

    /**
     * 返回是否需要显示进度框
     */
    override fun shouldShowProgress(intent: Intent?): Boolean = false
    /**
     * 返回UI的显示判断。
     */
    override fun shouldShowUI(intent: Intent?): Boolean = false

    /**
     * Intentionally empty: this presenter has no delay.
     */
    override fun setDelayTime(time: Long) {}

    override fun reset(activity: Activity?) {
        LogUtils.i("reset")
        dispatchRule?.abort()
        dispatchRule = null
        LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
            .removeObserver(accountObserver)
    }

    override fun match(intent: Intent?): Boolean {
        LogUtils.d(
            "match : %s ",
            intent?.data.toString()
        )
        if (intent?.data?.scheme == "servicecardcenter" ||
            intent?.data?.scheme == "personsetting"
        ) {
            val path = intent?.data?.path
            val match = path == "/account_bind"
            return match
        }
        return false
    }

    /**
     * Branch order matters: a serverId wins over everything and opens the empty activity with a
     * ServerId extra. With no original intent a fresh AccountBindActivity is started. Otherwise
     * the original intent is redirected there, keeping its data and extras. NEW_TASK plus
     * CLEAR_TASK replaces the current task, and nothing starts when activity is null.
     */
    fun startDispatch(activity: Activity?, serverId: String?, mIntent: Intent?) {
        LogUtils.d("serverId %s ", serverId)
        LogUtils.i(
            "startDispatch ${serverId != null} ," +
                "${mIntent != null} ," +
                "${activity is AccountBindDispatcherActivity}"
        )
        when {
            serverId != null -> {
                val intent = Intent(
                    activity,
                    AccountBindEmptyActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("ServerId", serverId)
                activity?.startActivity(intent)
            }
            mIntent == null -> {
                val intent = Intent(
                    activity,
                    AccountBindActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity?.startActivity(intent)
            }
            else -> {
                // With a null activity the class is left unchanged, but the later startActivity is
                // skipped as well.
                if (activity != null) {
                    mIntent.setClass(
                        activity,
                        AccountBindActivity::class.java
                    )
                }
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity?.startActivity(mIntent)
            }
        }

        // Only the dispatcher activity is closed here. If it is not resumed, the flag asks it to
        // finish itself later.
        if (activity is AccountBindDispatcherActivity) {
            // Finish now if resumed, otherwise mark the activity to finish later.
            LogUtils.i("pendingFinish isResumeState:${activity.isResumeState}")
            if (activity.isResumeState) {
                activity.finish()
            } else {
                activity.isPendingFinish = true
            }
        }
    }

    /**
     * Lazy so that the same Observer instance is passed to observeForever and to removeObserver. A
     * different instance would never be unregistered.
     */
    private val accountObserver by lazy {
        Observer<String> {
            LogUtils.i("accountObserver onChanged $it")
            // Any value other than success, such as a cancelled login, closes the activity.
            if (it == "success") {
                BindStateChecker.addLoginStateListener {
                    // After a successful login the agreement must still be accepted before binding
                    // proceeds; otherwise the activity is closed.
                    if (checkAgreementStatus()) {
                        this@AccountBindDispatchPresenter.startDispatch(
                            activity,
                            this@AccountBindDispatchPresenter.serverId,
                            this@AccountBindDispatchPresenter.mIntent
                        )
                    } else {
                        (activity ?: return@addLoginStateListener).finish()
                    }
                }
            } else {
                (activity ?: return@Observer).finish()
            }
        }
    }
}
