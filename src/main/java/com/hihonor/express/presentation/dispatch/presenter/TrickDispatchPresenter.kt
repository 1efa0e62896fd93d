/*
 * Handles express:/track intents. Before running the "HonorSDKDispatchRule" chain, dispatch clears
 * the tracker's ready flag, status, tracking number and card item. It also registers a login
 * listener tied to the current activity. On a true result it stores the trackingNo query parameter
 * on the tracker. If the card repository holds items, it then either passes on a result already at
 * status 1 or shows loading. With no items it opens the phone binding page in a fresh task. A
 * false result only finishes the activity.
 */
package com.hihonor.express.presentation.dispatch.presenter

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecenter.R
import com.hihonor.express.presentation.dispatch.api.DispatchRuleChain
import com.hihonor.express.presentation.dispatch.api.DispatchRuleFactory
import com.hihonor.express.presentation.dispatch.api.IDispatchPresenter
import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck
import com.hihonor.express.presentation.ui.activity.QuickBindPhoneActivity
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils
import java.lang.ref.WeakReference
import unnamed.AccountTypeManager
import unnamed.ExpressTrackManager
import unnamed.ServiceControlManager

class TrickDispatchPresenter : IDispatchPresenter {
    private var ruleChain: DispatchRuleChain? = null

    private val repository = ServiceControlManager.provider.getInstance()

    /**
     * The callback reads status and cardItem from this same tracker object after dispatch has
     * reset them.
     */
    private val expressTracker = ExpressTrackManager.getInstance()

    companion object {
        // Held weakly so the static listener does not keep a finished activity alive. Once it is
        // collected, get() returns null and showLoading receives null.
        private var loginActivity: WeakReference<Activity>? = null

        // One listener object, so the account manager drops it as a duplicate while it still
        // waits; it is removed once it has been called and is added again by the next dispatch.
        private val loginStateListener: (Boolean) -> Unit = { result ->
            if (!result) {
                // The lambda lives in the companion and cannot reach the instance field, so it
                // calls getInstance itself.
                ExpressTrackManager.getInstance().showLoading(loginActivity?.get(), 2)
            }
        }
    }

    override fun match(intent: Intent): Boolean {
        return intent.data?.scheme == "express" && intent.data?.path == "/track"
    }

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("log_express->dispatch start track")
        reset(null)
        // The fields are reset before the chain runs, so the status check in the callback sees 1
        // only if it is set after this point.
        expressTracker.resultReady = false
        expressTracker.status = -1
        expressTracker.trackingNo = null
        expressTracker.cardItem = null
        // The shared listener targets the latest dispatched activity. A false login result shows
        // loading in mode 2.
        loginActivity = WeakReference(activity)
        AccountTypeManager.addLoginStateListener(loginStateListener)
        ruleChain =
            DispatchRuleFactory.createDispatchRuleChain("HonorSDKDispatchRule") as DispatchRuleChain
        ruleChain?.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                LogUtils.d("log_express->onCheckRuleFinished result is $result")
                if (result) {
                    var trackingNo: String? = null
                    // Uri.getQueryParameter throws UnsupportedOperationException for a
                    // non-hierarchical URI. The catch leaves trackingNo null, and null is then
                    // stored on the tracker.
                    try {
                        trackingNo = intent?.data?.getQueryParameter("trackingNo")
                    } catch (t: Throwable) {
                        LogUtils.e("log_express->getQueryParameter Failure")
                    }
                    expressTracker.trackingNo = trackingNo

                    // Check if the user has a mobile number
                    val itemCount = repository.cardLiveData?.value?.count ?: -1
                    if (itemCount > 0) {
                        if (expressTracker.status == 1) {
                            // With a null activity the status-1 case does nothing at all.
                            if (activity != null) {
                                //Dispatch result
                                expressTracker.dispatchTrackResult(activity, expressTracker.cardItem, 1)
                            }
                        } else {
                            expressTracker.showLoading(activity, 1)
                        }
                    } else {
                        val bindIntent = Intent(activity, QuickBindPhoneActivity::class.java)
                        bindIntent.putExtra("isTextMagic", true)
                        // CLEAR_TASK works together with NEW_TASK: the binding page starts as the
                        // root of a new task, and the existing task is cleared.
                        bindIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        bindIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        AndroidUtil.startActivityWithAnimation(
                            activity,
                            bindIntent,
                            R.anim.express_wallpaper_close_enter,
                            R.anim.express_wallpaper_close_exit
                        )
                        // Only this branch and the false result finish the activity. Both tracking
                        // branches leave it running.
                        activity?.finish()
                    }
                } else {
                    activity?.finish()
                }
            }

        })

        return true
    }

    /**
     * The activity argument is unused. The abort is skipped when no chain is held.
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
