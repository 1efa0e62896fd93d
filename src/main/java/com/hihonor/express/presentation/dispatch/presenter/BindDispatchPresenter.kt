/*
 * Handles express bind links. match accepts intents whose URI has the express scheme and the /bind
 * path, and dispatch runs a rule chain. Once the chain succeeds, dispatch opens phone management,
 * the express list or the quick-bind page, chosen by the card count and the intent flags.
 * Card-originated clicks are then sent as a tracking event carrying the landing page kept in
 * trackParams, and the hosting activity finishes whatever the result.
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
import com.hihonor.express.presentation.ui.activity.MyPhoneActivity
import com.hihonor.express.presentation.ui.activity.QuickBindPhoneActivity
import com.hihonor.servicecore.utils.LogUtils
import java.util.LinkedHashMap
import unnamed.ActivityChecker
import unnamed.ActionBarHost
import unnamed.ActivityLauncher2
import unnamed.DataServiceControl
import unnamed.ExpressDefaults
import unnamed.ExpressTrackerHolder
import unnamed.ExpressUtils
import unnamed.SafeBundle
import unnamed.ServiceControlManager
import unnamed.SyncState
import unnamed.TaskReporter

class BindDispatchPresenter : IDispatchPresenter, ActionBarHost {

    private var chain: DispatchRuleChain? = null
    /**
     * Its card LiveData count decides which page opens after the rule chain succeeds.
     */
    private val progressViewModel: DataServiceControl = ServiceControlManager.provider.getInstance()


    /**
     * Holds the landing-page code for the current dispatch. It is cleared at the start of each
     * dispatch, so an earlier run's link_page cannot reach the next click report.
     */
    private var trackParams = LinkedHashMap<String, String>()

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("log_express->dispatch start BindPhone", *arrayOf<Any>())
        // Aborting any chain left from an earlier dispatch before building a new one keeps a
        // single check active.
        reset(null)
        trackParams.clear()
        ExpressDefaults.updateWidgetState(SyncState.CANCEL)
        chain = DispatchRuleFactory
            .createDispatchRuleChain("HonorSDKDispatchRule") as DispatchRuleChain
        chain?.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                LogUtils.d("log_express->onCheckRuleFinished result is $result", *arrayOf<Any>())
                val isClickToPhone = intent?.getBooleanExtra("isClickToPhone",false) ?: false
                val isAccountBind = intent?.getBooleanExtra("isAccountBind", false) ?: false
                // True whenever the parameter yields a non-null value; its content is not
                // examined.
                val isClickFromCard = ActivityLauncher2.queryParamOrDefault(
                    intent,
                    "isClickFromCard",
                    null
                ) != null
                if (result) {
                    // A missing LiveData value counts as -1, so both no data and zero cards fall
                    // through to the quick-bind page. A count of 3, for example, leads to the
                    // phone or list page.
                    if ((progressViewModel.cardLiveData.value?.count ?: -1) > 0) {
                        (progressViewModel as? ServiceControlManager)?.loadingState = 2
                        // Either flag opens phone management and passes both flags on; otherwise
                        // the express list opens in a cleared task.
                        if (isClickToPhone || isAccountBind) {
                            if (ActivityChecker.isActivityAvailable(MyPhoneActivity::class.java)) {
                                val phoneIntent = Intent(activity,MyPhoneActivity::class.java)
                                phoneIntent.putExtra("isClickToPhone",isClickToPhone)
                                phoneIntent.putExtra("isAccountBind",isAccountBind)
                                ActivityLauncher2.startIntent(
                                    activity,
                                    phoneIntent
                                )
                                LogUtils.d("reportExpressBinding PageTag.EXPRESS_PHONE_MGR_PAGE_ID")
                                TaskReporter.INSTANCE.reportExpressBinding("SC0")
                            }
                        } else {
                            if (ActivityChecker.isActivityAvailable(ExpressListActivity::class.java)) {
                                trackParams["link_page"] = "S90"
                                ActivityLauncher2.startClearTaskPage(
                                    activity,
                                    ExpressListActivity::class.java,
                                    "",
                                    ""
                                )
                                LogUtils.d("reportExpressBinding PageTag.EXPRESS_LIST_PAGE_ID")
                                TaskReporter.INSTANCE.reportExpressBinding("S90")
                            }
                        }
                    } else {
                        if (ActivityChecker.isActivityAvailable(QuickBindPhoneActivity::class.java)) {
                            // The incoming intent is reused and retargeted at the quick-bind
                            // activity, so its extras and data travel with it. isFromOutside is
                            // added, and needScaleAnimator is set to false when the packageName
                            // parameter equals this app's package.
                            intent?.putExtra("isFromOutside", true)
                            val isFromExpressApp = ActivityLauncher2.queryParamOrDefault(
                                intent,
                                "packageName",
                                null
                            ) == activity?.packageName
                            if (isFromExpressApp)
                                intent?.putExtra("needScaleAnimator", false)
                            if (activity != null) {
                                intent?.setClass(activity, QuickBindPhoneActivity::class.java)
                            }
                            trackParams["link_page"] = "SD0"
                            ActivityLauncher2.startIntent(
                                activity,
                                intent
                            )
                        } else {
                            LogUtils.e("log_express->no activity start", *arrayOf<Any>())
                        }
                    }
                    // A packageName parameter that is absent or differs from this app's package
                    // selects the first pair of animation ids; a matching one selects the app's
                    // own task-open animations.
                    if (ActivityLauncher2.queryParamOrDefault(
                            intent,
                            "packageName",
                            null
                        ) != activity?.packageName
                    ) {
                        activity?.overridePendingTransition(
                            34209866,
                            34209873
                        )
                    } else {
                        activity?.overridePendingTransition(
                            R.anim.express_task_open_enter,
                            R.anim.express_task_open_exit
                        )
                    }
                }

                // This report runs whether or not the check passed, but only for card clicks not
                // aimed at phone or account binding. link_page is empty when the check failed or
                // the list page was unavailable.
                if (!isClickToPhone && !isAccountBind && isClickFromCard) {
                    val json = SafeBundle()
                    val area =
                        ActivityLauncher2.queryParamOrDefault(intent, "click_area", "")
                    json.putString("click_area", area ?: "")
                    val express =
                        ActivityLauncher2.queryParamOrDefault(intent, "express_status", "")
                    json.putString("exist_express", express ?: "")
                    val pageStatic = trackParams["link_page"]
                    json.putString("link_page", pageStatic ?: "")
                    exposureExpressViewClick(json = json)
                }
                // Runs on every outcome, so the hosting activity never remains after the check
                // completes.
                activity?.finish()
            }
        })
        return true
    }

    /**
     * clickArea is ignored. The map is built from the bundle and sent as event 880601109 with type
     * 0; nothing is sent when the tracker is null.
     */
    override fun exposureExpressViewClick(clickArea: String?, json: SafeBundle?) {
        val maps = ExpressUtils.instance.buildTrackMap(false, json)
        ExpressTrackerHolder.tracker?.trackEvent(
            0,
            "880601109",
            maps
        )
    }

    /**
     * trackParams is left untouched here; it is cleared only when dispatch starts.
     */
    override fun reset(activity: Activity?) {
        chain?.abort(null)
        chain = null
    }

    override fun match(intent: Intent): Boolean {
        // Scheme and path must both match exactly; an intent with no data yields null and is
        // rejected.
        return intent.data?.scheme == "express" && intent.data?.path == "/bind"
    }

    override fun shouldShowUI(intent: Intent): Boolean {
        return false
    }

    override fun shouldShowProgress(intent: Intent): Boolean {
        return false
    }
}
