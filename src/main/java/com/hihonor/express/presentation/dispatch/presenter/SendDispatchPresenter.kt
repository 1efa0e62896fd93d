/*
 * Handles express:/send intents: match accepts scheme "express" with path "/send", and dispatch
 * runs the "HonorSDKDispatchRule" chain, then acts in its callback. On a true result it opens
 * ExpressSendActivity as a clear-task page, picks the transition and records "SB0" as the linked
 * page. Whatever the result, it builds a tracking bundle, reports a click when the intent came
 * from a card and finishes the activity. pageLinks persists across dispatches on the same
 * instance, which is why its entry is removed at the start of each callback.
 */
package com.hihonor.express.presentation.dispatch.presenter

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecenter.R
import com.hihonor.express.presentation.dispatch.api.DispatchRuleChain
import com.hihonor.express.presentation.dispatch.api.DispatchRuleFactory
import com.hihonor.express.presentation.dispatch.api.IDispatchPresenter
import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck
import com.hihonor.express.presentation.ui.activity.ExpressSendActivity
import com.hihonor.servicecore.utils.LogUtils
import unnamed.ActionBarHost
import unnamed.ActivityChecker
import unnamed.ActivityLauncher2
import unnamed.ExpressTrackerHolder
import unnamed.ExpressUtils
import unnamed.SafeBundle

class SendDispatchPresenter : IDispatchPresenter, ActionBarHost {
    private var ruleChain: DispatchRuleChain? = null
    private var pageLinks: MutableMap<String, String> = mutableMapOf()

    override fun match(intent: Intent): Boolean {
        return intent.data?.scheme == "express" && intent.data?.path == "/send"
    }

    /**
     * Returns true at once; the launch, report and finish happen inside the callback.
     */
    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("log_express->dispatch start SendActivity")
        // Aborts and drops any chain from an earlier dispatch before a new one is created.
        reset(null)
        ruleChain = DispatchRuleFactory.createDispatchRuleChain("HonorSDKDispatchRule") as DispatchRuleChain
        ruleChain?.checkRule(activity, intent, object: RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                LogUtils.d("log_express->onCheckRuleFinished result is $result")
                pageLinks.remove("link_page")
                if (result) {
                    // When the activity is unavailable, link_page stays removed and is reported as
                    // an empty string.
                    if (ActivityChecker.isActivityAvailable(ExpressSendActivity::class.java)) {
                        ActivityLauncher2.startClearTaskPage(
                            activity,
                            ExpressSendActivity::class.java,
                            "",
                            ""
                        )

                        // Browsing pages by third-party cards will no longer jump to local animation
                        val packageName = ActivityLauncher2.queryParamOrDefault(intent, "packageName", null)
                        if (packageName != activity?.packageName) {
                            activity?.overridePendingTransition(34209866, 34209873)
                        } else {
                            activity?.overridePendingTransition(R.anim.express_task_open_enter, R.anim.express_task_open_exit)
                        }

                        // Set only after the send page launches. The entry is cleared at the start
                        // of each result, so a failed dispatch reports no page.
                        pageLinks["link_page"] = "SB0"
                    }
                }

                // Unlike the main page, no has_predict_time entry is added. For example, a
                // successful launch reports link_page "SB0", and a false result reports "".
                SafeBundle().apply {
                    putString("click_area", ActivityLauncher2.queryParamOrDefault(intent, "click_area", "").orEmpty())
                    putString("exist_express", ActivityLauncher2.queryParamOrDefault(intent, "express_status", "").orEmpty())
                    putString("link_page", pageLinks["link_page"].orEmpty())
                    // Only the presence of isClickFromCard is checked; its value is ignored.
                    if (ActivityLauncher2.queryParamOrDefault(intent, "isClickFromCard", null) != null) {
                        exposureExpressViewClick(bundle = this)
                    }
                }

                // Finishes the activity for both results.
                activity?.finish()
            }

        })

        return true
    }

    /**
     * The event payload is built only from the bundle; trackingNo is not used.
     */
    override fun exposureExpressViewClick(trackingNo: String?, bundle: SafeBundle?) {
        val map = ExpressUtils.instance.buildTrackMap(false, bundle)

        ExpressTrackerHolder.tracker?.trackEvent(0,
            "880601109",
            map)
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
