/*
 * Handles express:/main intents: match accepts only scheme "express" with path "/main", and
 * dispatch runs the chain created for "HonorSDKDispatchRule" and acts in its callback. On a true
 * result it opens ExpressListActivity as a clear-task page, reports the binding and chooses the
 * transition. On either result it builds a tracking bundle from the intent's query parameters and
 * reports a click when the intent came from a card. It then finishes the calling activity. One
 * rule chain is held at a time; reset aborts and drops it, and dispatch calls reset before
 * creating a new chain.
 */
package com.hihonor.express.presentation.dispatch.presenter

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecenter.R
import com.hihonor.express.presentation.dispatch.api.DispatchRuleChain
import com.hihonor.express.presentation.dispatch.api.DispatchRuleFactory
import com.hihonor.express.presentation.dispatch.api.IDispatchPresenter
import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck
import com.hihonor.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.servicecore.utils.LogUtils
import unnamed.ActionBarHost
import unnamed.ActivityChecker
import unnamed.ActivityLauncher2
import unnamed.ExpressTrackerHolder
import unnamed.ExpressUtils
import unnamed.SafeBundle
import unnamed.TaskReporter

class MainDispatchPresenter : IDispatchPresenter, ActionBarHost {
    private var ruleChain: DispatchRuleChain? = null
    private var pageLinks: MutableMap<String, String> = mutableMapOf()

    override fun match(intent: Intent): Boolean {
        return intent.data?.scheme == "express" && intent.data?.path == "/main"
    }

    /**
     * Returns true whatever the rule result, since all the work is done in the callback.
     */
    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("log_express->dispatch start Main")
        // Aborts any chain left from an earlier dispatch before replacing it, so ruleChain only
        // refers to the newest one.
        reset(null)
        ruleChain = DispatchRuleFactory.createDispatchRuleChain("HonorSDKDispatchRule") as DispatchRuleChain
        ruleChain?.checkRule(activity, intent, object: RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                LogUtils.d("log_express->onCheckRuleFinished result is $result")

                pageLinks.clear()

                if (result) {
                    // check ExpressListActivity is exist
                    if (ActivityChecker.isActivityAvailable(ExpressListActivity::class.java)) {
                        // start ExpressListActivity
                        ActivityLauncher2.startClearTaskPage(
                            activity,
                            ExpressListActivity::class.java,
                            "",
                            ""
                        )
                        LogUtils.d("reportExpressBinding PageTag.EXPRESS_LIST_PAGE_ID")
                        TaskReporter.INSTANCE.reportExpressBinding("S90")

                        // Browsing pages by third-party cards will no longer jump to local animation
                        val packageName = ActivityLauncher2.queryParamOrDefault(intent, "packageName", null)
                        if (packageName != activity?.packageName) {
                            activity?.overridePendingTransition(34209866, 34209873)
                        } else {
                            activity?.overridePendingTransition(R.anim.express_task_open_enter, R.anim.express_task_open_exit)
                        }
                    }
                }

                // queryParamOrDefault may return null, so the elvis keeps existExpress non-null
                // for the "1" comparison below.
                val existExpress = ActivityLauncher2.queryParamOrDefault(intent, "express_status", "")
                    ?: ""
                SafeBundle().run {
                    putString("click_area", ActivityLauncher2.queryParamOrDefault(intent, "click_area", "").orEmpty())
                    putString("exist_express", existExpress)
                    putString("link_page", pageLinks["link_page"].orEmpty())
                    // Filled only when express_status is "1". For any other value, including a
                    // missing one, an empty string is stored.
                    putString("has_predict_time",
                        if (existExpress == "1")  ActivityLauncher2.queryParamOrDefault(intent, "has_predict_time", "").orEmpty() else ""
                    )
                    // report exposure click
                    if (ActivityLauncher2.queryParamOrDefault(intent, "isClickFromCard", null) != null) {
                        exposureExpressViewClick(bundle = this)
                    }
                }
                // The dispatching activity is finished for both true and false results, and also
                // when no launch happened.
                activity?.finish()
            }
        })

        return true
    }

    /**
     * trackingNo is not read. The event payload comes only from the bundle, which buildTrackMap
     * turns into a map.
     */
    override fun exposureExpressViewClick(trackingNo: String?, bundle: SafeBundle?) {
        val map = ExpressUtils.instance.buildTrackMap(false, bundle)

        ExpressTrackerHolder.tracker?.trackEvent(0,
            "880601109",
            map)
    }

    /**
     * The activity argument is not used. When no chain is held, the safe call skips the abort and
     * only the null assignment takes effect.
     */
    override fun reset(activity: Activity?) {
        ruleChain?.abort(null)
        ruleChain = null
    }

    /**
     * Both flags are false for every intent, whatever its path.
     */
    override fun shouldShowUI(intent: Intent): Boolean {
        return false
    }

    override fun shouldShowProgress(intent: Intent): Boolean {
        return false
    }

}
