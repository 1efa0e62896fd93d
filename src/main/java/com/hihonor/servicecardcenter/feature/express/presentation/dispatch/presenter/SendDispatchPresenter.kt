/*
 * Handles deep links with the express scheme and path /send. It follows the same steps as the
 * /main presenter, but the target is the send screen, it sets link_page to SB0 and it never
 * reports has_predict_time. dispatch drops the previous rule chain and starts a new one. Its
 * callback opens the screen in a cleared new task if the rules approve, then builds tracking
 * extras from the link's query. It ends by always finishing the calling activity.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.express.presentation.dispatch.presenter

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressSendActivity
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

class SendDispatchPresenter : IDispatchPresenter, DIAware, ActionBarHost {
    /**
     * Taken lazily from the application, which must implement DIAware, or the cast throws.
     */
    override val di: DI by lazy { (AppHolder.getApplication() as DIAware).di }
    override val diContext: DIContext<*> get() = AnyDIContext
    override val diTrigger: DITrigger? get() = null

    private var dispatchRule: IDispatchRule? = null
    private val trackerManager: ITrackerManager by instance()
    /**
     * Holds link_page between the approval branch and the extras built later in the same callback.
     */
    val eventMap = mutableMapOf<String, String>()

    override fun match(intent: Intent?): Boolean {
        return intent?.data?.scheme == "express" && intent.data?.path == "/send"
    }

    override fun setDelayTime(delayTime: Long) {

    }

    /**
     * Aborting and clearing the field means only the newest chain can still deliver a result.
     */
    override fun reset(activity: Activity?) {
        dispatchRule?.abort()
        dispatchRule = null
    }

    override fun shouldShowProgress(intent: Intent?): Boolean = false
    override fun shouldShowUI(intent: Intent?): Boolean = false

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("dispatch start SendActivity")
        reset(null)
        dispatchRule = DispatchRuleFactory.createDispatchRuleChain(
            "HonorSDKDispatchRule"
        )
        // The callback captures activity and intent, so both must stay usable until the chain
        // reports back.
        dispatchRule?.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                LogUtils.d("onCheckRuleFinished result is $result")
                if (result) {
                    if (ActivityChecker.isActivityAvailable(ExpressSendActivity::class.java)) {
                        if (activity != null) {
                            try {
                                // Shadows the deep link only within this try block; the later
                                // getQueryParameter calls use the incoming intent.
                                val intent = Intent(activity, ExpressSendActivity::class.java)
                                intent.putExtra("from_id", "")
                                intent.putExtra("from_tag", "")
                                // CLEAR_TASK has an effect only together with NEW_TASK and removes
                                // the old task contents before the send screen starts.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                activity.startActivity(intent)
                            } catch (e: Exception) {
                                LogUtils.e("log_express->startActivityClearTask->e:%s", e.message)
                            }
                        }
                        val packageName = intent?.data?.getQueryParameter("packageName")
                        // With packageName absent the value is null, which differs from a non-null
                        // activity package, so the numeric animation pair is chosen.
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
                        // Set even when activity is null or the start threw, as long as the
                        // checker reported the screen available.
                        eventMap["link_page"] = "SB0"
                    }
                }

                val extras = SafeBundle()
                extras.putString("click_area", intent?.data?.getQueryParameter("click_area") ?: "")
                // Unlike the /main presenter, no has_predict_time is added here.
                extras.putString("exist_express", intent?.data?.getQueryParameter("express_status") ?: "")
                extras.putString(
                    "link_page", eventMap["link_page"] ?: ""
                )
                val cardId = intent?.data?.getQueryParameter("isClickFromCard")
                // Reports only when the isClickFromCard key exists in the query; the value is
                // ignored.
                cardId?.let {
                    exposureExpressViewClick(extras = extras)
                }
                // Finishes the caller on every rule outcome.
                activity?.finish()
            }

        })
        return true
    }

    /**
     * cardId goes unused; only extras feed the tracked map.
     */
    override fun exposureExpressViewClick(cardId: String?, extras: SafeBundle?) {
        val map = ExpressUtils.instance.buildTrackMap(
            false,
            extras
        )
        trackerManager.trackEvent(dataType = 0, eventId = "880601109", map = map)

    }

}
