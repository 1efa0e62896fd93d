/*
 * Handles express bind links whose scheme is express and whose path is /bind. dispatch drops any
 * earlier rule chain, builds a new one and checks it, and the outcome arrives in a callback that
 * routes the user. If the check passes and at least one phone is bound, it opens the express list
 * or the phone page depending on intent extras. If no phone is bound, it turns the incoming intent
 * into a quick bind launch. The callback then picks a transition, may report a click event using
 * the link page recorded in eventMap, and finishes the calling activity.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.express.presentation.dispatch.presenter

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.MyPhoneActivity
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.QuickBindPhoneActivity
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import org.kodein.di.instance

import unnamed.ActivityLaunchChecker
import unnamed.ActivityStarter
import unnamed.AppContext
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory
import unnamed.DispatchStateHolder
import unnamed.ExposureEventBuilder
import unnamed.ExpressControlProvider
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import unnamed.TrackerAware
import unnamed.ViewClickInfo
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.AnyDIContext
import org.kodein.di.DI

class BindDispatchPresenter : IDispatchPresenter, DIAware, TrackerAware {

    /**
     * The application object must implement DIAware, or the cast fails on first access.
     */
    override val di: DI by lazy {
        (AppContext.getApplication() as DIAware).di
    }

    /**
     * Kodein lookups use the shared any-context and no trigger.
     */
    override val diContext: DIContext<*>
        get() = AnyDIContext

    override val diTrigger: DITrigger?
        get() = null

    /**
     * Holds the chain from the latest dispatch so that reset can release it.
     */
    private var dispatchRule: IDispatchRule? = null
    /**
     * The delay value is ignored.
     */
    override fun setDelayTime(l: Long) {
    }

    override fun match(intent: Intent?): Boolean {
        return intent?.data?.scheme == "express" && intent?.data?.path == "/bind"
    }

    private val expressControl = ExpressControlProvider.getExpressControl()
    /**
     * Resolved from di on first use, not at construction.
     */
    private val trackerManager: ITrackerManager by instance()

    /**
     * Carries the link_page code from the routing step to the click report in the same callback.
     */
    private var eventMap: LinkedHashMap<String, String> = LinkedHashMap()


    override fun shouldShowProgress(intent: Intent?): Boolean {
        return false
    }

    override fun shouldShowUI(intent: Intent?): Boolean {
        return false
    }

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("dispatch start BindPhone")
        // Releases any chain left from a previous dispatch before replacing it.
        reset(null)
        DispatchStateHolder.setState(3)

        val dispatchRule = DispatchRuleFactory.createDispatchRuleChain("HonorSDKDispatchRule")
        this.dispatchRule = dispatchRule

        dispatchRule.checkRule(
            activity, intent,
            object : RuleCheckCallBck {
                override fun onCheckRuleFinished(result: Boolean) {
                    LogUtils.d("onCheckRuleFinished result is $result")
                    // Cleared first so that a link_page from an earlier callback is not reported
                    // again.
                    eventMap.clear()

                    // Missing extras or a null intent count as false.
                    val isClickToPhone = intent?.getBooleanExtra("isClickToPhone", false) ?: false
                    val isAccountBind = intent?.getBooleanExtra("isAccountBind", false) ?: false
                    val isClickFromCard = intent?.data?.getQueryParameter("isClickFromCard")
                    if (result) {
                        // A missing bind info or count falls back to -1, which takes the quick
                        // bind branch. A count of 2 takes the bound branch.
                        when (expressControl.getBindInfo().value?.getBoundPhoneCount()?:-1 > 0) {
                            true -> {
                                expressControl?.setNeedRefresh(false)

                                // With neither flag set, the user goes to the express list. With
                                // either flag set, the user goes to the phone page with both flags
                                // forwarded.
                                if (!isClickToPhone && !isAccountBind) {
                                    if (ActivityLaunchChecker.canStart(ExpressListActivity::class.java)) {
                                        // Recorded as soon as the launch check passes, before the
                                        // activity is started.
                                        eventMap["link_page"] = "S90"
                                        activity?.let { context ->
                                            try {
                                                val listIntent = Intent(context, ExpressListActivity::class.java)
                                                listIntent.putExtra("from_id", "")
                                                listIntent.putExtra("from_tag", "")
                                                // CLEAR_TASK together with NEW_TASK makes the list
                                                // the root of a fresh task.
                                                listIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                listIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                context.startActivity(listIntent)
                                            } catch (e: Exception) {
                                                // A failed start is only logged, and the callback
                                                // still goes on to reporting and finish.
                                                LogUtils.e("log_express->startActivityClearTask->e:%s", e.message)
                                            }
                                        }
                                    }
                                } else if (ActivityLaunchChecker.canStart(MyPhoneActivity::class.java)) {
                                    val phoneIntent = Intent(activity, MyPhoneActivity::class.java)
                                    phoneIntent.putExtra("isClickToPhone", isClickToPhone)
                                    phoneIntent.putExtra("isAccountBind", isAccountBind)
                                    ActivityStarter.startSafely(activity, phoneIntent)
                                }
                            }
                            else -> if (ActivityLaunchChecker.canStart(QuickBindPhoneActivity::class.java)) {
                                // The incoming intent itself is reused, so its data and other
                                // extras reach the quick bind page.
                                intent?.putExtra("isFromOutside", true)
                                // When the link names this app's own package, the scale animation
                                // is turned off.
                                if (intent?.data?.getQueryParameter("packageName") == activity?.packageName) {
                                    intent?.putExtra("needScaleAnimator", false)
                                }
                                activity?.let { intent?.setClass(it, QuickBindPhoneActivity::class.java) }
                                eventMap["link_page"] = "SD0"
                                ActivityStarter.startSafely(activity, intent)
                            }
                        }

                        val isLauncher = intent?.data?.getQueryParameter("packageName")
                        // A differing or missing packageName gets the bottom-up animation, and the
                        // app's own package gets the task-open pair. Neither is applied when the
                        // check fails.
                        if(isLauncher != activity?.packageName){
                            @Suppress("DEPRECATION")
                            activity?.overridePendingTransition(
                                R.anim.servicecenter_dispatch_main_bottom_to_up_in,
                                R.anim.servicecenter_slide_out_bottom)
                        }else{
                            @Suppress("DEPRECATION")
                            activity?.overridePendingTransition(
                                R.anim.servicecenter_task_open_enter,
                                R.anim.servicecenter_task_open_exit)
                        }
                    }

                    // Reported whatever the check result, whenever the link carries
                    // isClickFromCard with any value and neither flag is set. link_page is empty
                    // when the phone page or no page was chosen.
                    if (!isClickToPhone && !isAccountBind && isClickFromCard != null) {
                        exposureExpressViewClick(additionMap = ViewClickInfo().apply {
                            this["click_area"] = intent?.data?.getQueryParameter("click_area")?:""
                            this["exist_express"] = intent?.data?.getQueryParameter("express_status")?: ""
                            this["link_page"] = eventMap["link_page"]?:""
                        })
                    }

                    // The dispatch activity is finished on every callback outcome.
                    activity?.finish()
                }
            })
        // Always returns true; routing happens only in the callback.
        return true
    }

    override fun reset(activity: Activity?) {
        dispatchRule?.reset()
        dispatchRule = null
    }

    override fun exposureExpressViewClick(bId: String?, additionMap: ViewClickInfo?) {
        val eventInfo = ExposureEventBuilder.get(false, additionMap)
        // bId is not used, and every report goes out under the same event id.
        trackerManager.reportClickEvent(0, "880601109", eventInfo)
    }


}
