/*
 * Gates a dispatch on the account login state. checkRule clears any earlier observer and starts a
 * new check generation, then registers a login-state listener whose answer runs through
 * AndroidUtil.launch and is dropped if the generation has changed. A logged-in user passes. A
 * logged-out user with the "com.hihonor.id" app installed leaves the check pending: callBack is
 * stored, accountObserver listens on ACCOUNT_BRIDGE_ACTIVITY_EVENT and AccountBridgeActivity is
 * started. Without that app the check fails. abort shares the same teardown as a new check.
 */
package com.hihonor.express.presentation.dispatch.rule

import android.app.Activity
import android.content.Intent
import com.hihonor.express.presentation.dispatch.api.IDispatchRule
import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck
import com.hihonor.express.presentation.ui.activity.AccountBridgeActivity
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.startActivitySafely
import unnamed.AccountHelper
import unnamed.AccountTypeManager
import unnamed.ActivityUtils
import unnamed.AppContext
import unnamed.LoginObserver
import kotlinx.coroutines.Job

class HonorSDKDispatchRule : IDispatchRule {

    /**
     * Cancelled on both logged-out paths of checkRule.
     */
    val job = Job()

    /**
     * Built once, lazily, so the same instance is added to and removed from the event bus.
     */
    private val accountObserver by lazy {
        LoginObserver(this)
    }

    /**
     * Set only on the path that starts the bridge activity, and cleared by removeAccountObserver.
     */
    var callBack: RuleCheckCallBck? = null
    /**
     * Generation counter that removeAccountObserver raises. For example, the first check captures
     * checkId 1, and an abort raises checkCount to 2, so a late login answer for check 1 returns
     * early.
     */
    private var checkCount = 0

    fun removeAccountObserver() {
        LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java)
            .removeObserver(accountObserver)
        callBack = null
        checkCount++
    }

    override fun checkRule(activity: Activity?, intent: Intent?, callBack: RuleCheckCallBck) {

        // Must run before checkId is read, so the new check gets a fresh generation.
        removeAccountObserver()
        val checkId = checkCount
        AccountTypeManager.addLoginStateListener { isLogin ->
            LogUtils.d("log_express->HonorSDKDispatchRule isLogin:$isLogin")
            AndroidUtil.launch {
                // An answer for a check that was aborted or replaced is dropped.
                if (checkId != checkCount) return@launch
                SensInfoLogUtils.printSensLog(
                    218110220,
                    "servicecenter",
                    "快服务",
                    "servicecenter",
                    "com.hihonor.servicecenter",
                    "checkRule",
                    "读取应用软件列表"
                )
                // Falls back to the global context when there is no activity, so the installed-app
                // lookup still has a context.
                val ctx = activity ?: AppContext.getGlobalContext()
                activity?.let {
                    ActivityUtils.requireActivity(it)
                }
                val accountHelper = AccountHelper.INSTANCE
                val isExistAccount = HonorCardUtils.isExistOfApp(ctx, "com.hihonor.id")
            if (!isLogin) {

                if (isExistAccount) {
                    // Stores the callback on the rule only while the bridge activity runs.
                    this.callBack = callBack
                    job?.cancel()
                    // Registered before the activity starts.
                    LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java)
                        .observeForever(accountObserver)

                    val accountActivity =
                        Intent(AppContext.getGlobalContext(), AccountBridgeActivity::class.java)
                    activity?.let {
                        activity.startActivitySafely(accountActivity)
                    } ?: run {
                        // Starting from the application context instead of an activity needs
                        // NEW_TASK.
                        accountActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        AppContext.getGlobalContext().startActivitySafely(accountActivity)
                    }
                    return@launch
                } else {
                    job?.cancel()
                    callBack.onCheckRuleFinished(false)
                    return@launch
                }
            }
            // Reached only when isLogin is true.
            callBack.onCheckRuleFinished(true)
            }
        }
    }


    override fun abort(activity: Activity?) {
        removeAccountObserver()
    }

    override fun dependencies(): List<String> {
        // This names PrivacyDispatchRule's alias.
        return listOf("privacyDispatchRule")
    }

    override fun ruleAlias(): String {
        return "HonorSDKDispatchRule"
    }
}
