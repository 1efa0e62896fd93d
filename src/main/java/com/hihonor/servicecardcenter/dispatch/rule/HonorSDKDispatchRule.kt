/*
 * A dispatch rule that passes at once when the account is logged in, sends the user to an account
 * bridge page when the com.hihonor.id app is installed, and fails otherwise. checkRule first
 * resets any earlier pending state, then registers a login-state listener whose branching logic
 * always runs on the main thread. In the bridge case the callback is kept in ruleCheckCallBck, and
 * accountObserver, an AccountLoginObserver built with this rule, is attached to the
 * ACCOUNT_BRIDGE_ACTIVITY_EVENT bus. reset, which abort also uses, detaches the observer and drops
 * the callback. The rule names privacyDispatchRule as its dependency.
 */
package com.hihonor.servicecardcenter.dispatch.rule

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.activity.AccountBridgeActivity
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SensInfoLogUtils
import java.util.Objects
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.AccountLoginObserver
import unnamed.AccountTypeManager
import unnamed.ActivityUtils
import unnamed.AppContext
import org.kodein.di.InstanceOrNull
import org.kodein.di.DIAware
import com.hihonor.servicecardcenter.contract.express.IExpressControl
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

internal class HonorSDKDispatchRule : IDispatchRule, DIAware {
    /**
     * Set only in the ID-app branch and cleared by reset, so it is non-null only while a bridge
     * check is pending.
     */
    @JvmField var ruleCheckCallBck: RuleCheckCallBck? = null
    /**
     * The application context must implement DIAware, or this cast throws on first access.
     */
    override val di by lazy {
        (AppContext.getContext() as DIAware).di
    }
    /**
     * Null when no IExpressControl is bound, in which case the cleanCache calls below are skipped.
     */
    private val expressControl: IExpressControl? by InstanceOrNull(
        typeToken(ExpressControlType().superType) as TypeToken<IExpressControl>
    )

    /**
     * Lazy so the same instance is both added and removed; a fresh instance would not match in
     * removeObserver.
     */
    val accountObserver: Observer<String> by lazy {
        AccountLoginObserver(this)
    }

    /**
     * Clearing both together keeps a stale check from being finished by a late bus event.
     */
    private fun reset() {
        LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java).removeObserver(accountObserver)
        ruleCheckCallBck = null
    }

    override fun ruleAlias(): String {
        return TAG
    }

    override fun abort(activity: Activity?) {
        reset()
    }

    override fun checkRule(activity: Activity?, intent: Intent?, ruleCallBack: RuleCheckCallBck) {
        reset()
        // The listener's argument is the login state, used as the first branch condition below.
        AccountTypeManager.addLoginStateListener {
            Logger.d(TAG, "isLogin:$it")
            val block: () -> Unit = {
                SensInfoLogUtils.printSensLog(
                    218110220,
                    "servicecenter",
                    "快服务",
                    "servicecenter",
                    "com.hihonor.servicecenter",
                    "checkRule",
                    "读取应用软件列表"
                )
                if (activity != null) {
                    // Throws NullPointerException if the wrapper comes back null.
                    Objects.requireNonNull(ActivityUtils.wrap(activity))
                }
                val isIdAppInstalled = HonorCardUtils.isExistOfApp(AppContext.getContext(), "com.hihonor.id")
                when {
                    // Already logged in: the rule passes without showing any page.
                    it -> {
                        ruleCallBack.onCheckRuleFinished(true)
                    }

                    // Not logged in but the ID app exists: the result is deferred until an event
                    // arrives on the bridge bus.
                    isIdAppInstalled -> {
                        ruleCheckCallBck = ruleCallBack
                        expressControl?.cleanCache()
                        LiveEventBus.get("ACCOUNT_BRIDGE_ACTIVITY_EVENT", String::class.java)
                            .observeForever(accountObserver)
                        // startActivity returns Unit, so result is null only when activity is
                        // null, which selects the fallback below.
                        val result = activity?.let {
                            val accountBridge = Intent(it, AccountBridgeActivity::class.java)
                            it.startActivity(accountBridge)
                        }
                        // Without an activity, start the bridge page from the application context
                        result ?: run {
                            val accountBridge = Intent().apply {
                                // Needed because the start happens from the application context
                                // rather than an activity.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                component = ComponentName(
                                    "com.hihonor.servicecenter",
                                    "com.hihonor.servicecardcenter.activity.AccountBridgeActivity"
                                )
                            }
                            AppContext.getContext().startActivity(accountBridge)
                        }
                    }

                    else -> {
                        // Neither logged in nor the ID app present: the rule fails after the cache
                        // is cleared.
                        expressControl?.cleanCache()
                        ruleCallBack.onCheckRuleFinished(false)
                    }
                }
            }
            // On the main looper the block runs directly; otherwise it is posted to a new
            // MainScope coroutine, so observer registration and activity starts happen on the main
            // thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("MainThreadUtils launch in main looper")
                block()
            } else {
                LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                MainScope().launch { block() }
            }
        }
    }

    /**
     * This rule is ordered after the privacy agreement rule.
     */
    override fun dependencies(): List<String> {
        return listOf("privacyDispatchRule")
    }

    companion object {
        private const val TAG = "HonorSDKDispatchRule"
    }
}
