/*
 * Handles express:/unBind intents by running the "CheckExpressCacheRule" chain rather than the SDK
 * rule. On a true result it points the incoming intent at MyPhoneActivity, starts it and reports
 * the binding. In every case it then finishes the calling activity. reset aborts the held chain,
 * and dispatch calls reset before creating a new one.
 */
package com.hihonor.express.presentation.dispatch.presenter

import android.app.Activity
import android.content.Intent
import com.hihonor.express.presentation.dispatch.api.DispatchRuleChain
import com.hihonor.express.presentation.dispatch.api.DispatchRuleFactory
import com.hihonor.express.presentation.dispatch.api.IDispatchPresenter
import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck
import com.hihonor.express.presentation.ui.activity.MyPhoneActivity
import com.hihonor.servicecore.utils.LogUtils
import unnamed.ActivityChecker
import unnamed.ActivityLauncher2
import unnamed.TaskReporter

class UnBindDispatchPresenter : IDispatchPresenter {
    private var ruleChain: DispatchRuleChain? = null

    override fun match(intent: Intent): Boolean {
        return intent.data?.scheme == "express" && intent.data?.path == "/unBind"
    }

    /**
     * Returns true immediately; the outcome is handled in the callback.
     */
    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("log_express->dispatch start unBind")
        reset(null)
        ruleChain = DispatchRuleFactory.createDispatchRuleChain(
            "CheckExpressCacheRule"
        ) as DispatchRuleChain
        ruleChain?.checkRule(activity, intent, object: RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                LogUtils.d("log_express->onCheckRuleFinished result is $result")
                if (result) {
                    // When the page is unavailable, nothing is started or reported, but the
                    // activity is still finished below.
                    if (ActivityChecker.isActivityAvailable(MyPhoneActivity::class.java)) {
                        if (activity != null) {
                            // The incoming intent is reused, so its data and extras are passed to
                            // MyPhoneActivity. With a null activity the class is not set, and the
                            // intent is started unchanged.
                            intent?.setClass(activity, MyPhoneActivity::class.java)
                        }
                        ActivityLauncher2.startIntent(activity, intent)
                        LogUtils.d("reportExpressBinding PageTag.EXPRESS_PHONE_MGR_PAGE_ID")
                        TaskReporter.INSTANCE.reportExpressBinding("SC0")
                    }
                }
                // Runs for both true and false results.
                activity?.finish()
            }

        })

        return true
    }

    /**
     * The activity argument is unused. With no chain held, only the null assignment takes effect.
     */
    override fun reset(activity: Activity?) {
        ruleChain?.abort(null)
        ruleChain = null
    }

    /**
     * Both flags return false for every intent.
     */
    override fun shouldShowUI(intent: Intent): Boolean {
        return false
    }

    override fun shouldShowProgress(intent: Intent): Boolean {
        return false
    }

}
