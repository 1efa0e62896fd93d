/*
 * Handles deep links with the express scheme and path /main. A rule chain from the dispatch
 * factory decides whether to go on. On approval, the code opens the express list screen in a fresh
 * task and picks a window transition. It then reports a click event built from the link's query
 * parameters. dispatch drops any earlier chain, runs a new one and does all further work inside
 * the chain's callback, which always ends by finishing the calling activity.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.express.presentation.dispatch.presenter

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance
import unnamed.ActivityChecker
import unnamed.AppContext as AppHolder
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory
import unnamed.ExpressUtils
import unnamed.ActionBarHost
import unnamed.SafeBundle
import org.kodein.di.AnyDIContext

class MainDispatchPresenter : IDispatchPresenter, DIAware, ActionBarHost {
    /**
     * Resolved on first use from the application object; the cast throws if the application is not
     * DIAware.
     */
    override val di: DI by lazy { (AppHolder.getApplication() as DIAware).di }
    override val diContext: DIContext<*> get() = AnyDIContext
    override val diTrigger: DITrigger? get() = null

    private var dispatchRule: IDispatchRule? = null
    /**
     * Looked up through di on first access, so the first tracking call also triggers di's lazy
     * setup.
     */
    private val trackerManager: ITrackerManager by instance()

    /**
     * Carries link_page from the approval branch to the tracking extras within one callback run.
     */
    private val eventMap = mutableMapOf<String, String>()

    override fun match(intent: Intent?): Boolean {
        return intent?.data?.scheme == "express" && intent.data?.path == "/main"
    }

    override fun setDelayTime(delayTime: Long) {

    }

    /**
     * Aborts the pending chain, if any, so that a later dispatch never leaves two chains whose
     * callbacks could both fire.
     */
    override fun reset(activity: Activity?) {
        dispatchRule?.abort()
        dispatchRule = null
    }

    override fun shouldShowProgress(intent: Intent?): Boolean = false
    override fun shouldShowUI(intent: Intent?): Boolean = false

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("dispatch start Main")
        // Clears the previous chain before the new one is stored in dispatchRule.
        reset(null)
        dispatchRule = DispatchRuleFactory.createDispatchRuleChain(
            "HonorSDKDispatchRule"
        )
        dispatchRule?.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                LogUtils.d("onCheckRuleFinished result is $result")
                // Cleared first so that link_page is only S90 when this run reached the
                // availability branch; otherwise the extras get an empty string.
                eventMap.clear()
                if (result) {
                    if (ActivityChecker.isActivityAvailable(ExpressListActivity::class.java)) {
                        if (activity != null) {
                            try {
                                // This local shadows the incoming intent only inside the try
                                // block; the query lookups further down read the deep link again.
                                val intent = Intent(activity, ExpressListActivity::class.java)
                                intent.putExtra("from_id", "")
                                intent.putExtra("from_tag", "")
                                // CLEAR_TASK only takes effect together with NEW_TASK and empties
                                // the target task before the list screen starts.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                activity.startActivity(intent)
                            } catch (e: Exception) {
                                LogUtils.e("log_express->startActivityClearTask->e:%s", e.message)
                            }
                        }
                        eventMap["link_page"] = "S90"
                        val packageName = intent?.data?.getQueryParameter("packageName")
                        // A link without packageName yields null, which differs from any non-null
                        // activity package, so that case takes the first, numeric animation pair.
                        if (packageName != activity?.packageName) {
                            activity?.overridePendingTransition(
                                34209866,
                                34209873
                            )
                        } else {
                            activity?.overridePendingTransition(
                                R.anim.servicecenter_task_open_enter,
                                R.anim.servicecenter_task_open_exit
                            )
                        }
                    }
                }

                val existExpress = intent?.data?.getQueryParameter("express_status") ?: ""
                val extras = SafeBundle()
                extras.putString("click_area", intent?.data?.getQueryParameter("click_area") ?: "")
                extras.putString("exist_express", existExpress)
                extras.putString("link_page", eventMap["link_page"] ?: "")
                var hasPredictTime = ""
                // has_predict_time is read only when express_status is exactly "1"; for "0" or a
                // missing status it is reported as an empty string.
                if (existExpress == "1") {
                    hasPredictTime = intent?.data?.getQueryParameter("has_predict_time") ?: ""
                }
                extras.putString("has_predict_time", hasPredictTime)
                val cardId = intent?.data?.getQueryParameter("isClickFromCard")
                // Tracking runs only when the link has the isClickFromCard key; its value itself
                // is not used.
                cardId?.let {
                    exposureExpressViewClick(extras = extras)
                }
                // Runs whether the rules passed or not, so the dispatching activity never stays
                // open.
                activity?.finish()
            }
        })
        // Returns true whatever the rule result, since the outcome is handled in the callback.
        return true
    }

    /**
     * cardId is not read; the tracked map comes only from extras.
     */
    override fun exposureExpressViewClick(cardId: String?, extras: SafeBundle?) {
        val map = ExpressUtils.instance.buildTrackMap(
            false,
            extras
        )
        trackerManager.trackEvent(dataType = 0, eventId = "880601109", map = map)

    }

}
