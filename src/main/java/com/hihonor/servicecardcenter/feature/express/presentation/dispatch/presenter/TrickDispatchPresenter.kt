/*
 * Handles express links whose path is /track. Each dispatch first clears the tracking fields kept
 * in the shared ExpressTrackManager, registers a result listener on ResultBus, and runs the rule
 * chain built from HonorSDKDispatchRule. When the chain passes, the trackingNo query parameter is
 * copied into the manager and isBindPhone picks the next step. That step either jumps on with the
 * manager's pendingIntent, finishes through the manager, or opens QuickBindPhoneActivity in a
 * cleared new task. When the chain fails, the activity is finished. The chain is held in
 * dispatchRule so that reset can abort one still running before a new one starts.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.dispatch.presenter

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.ContextCompat
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.QuickBindPhoneActivity
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.setBooleanFiled
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory
import unnamed.ExpressControl
import unnamed.ExpressControlProvider
import unnamed.ExpressTrackManager
import unnamed.ResultBus

class TrickDispatchPresenter : IDispatchPresenter {

    private val expressControl: ExpressControl = ExpressControlProvider.get()

    val expressTrackManager: ExpressTrackManager = ExpressTrackManager.get()
    private var dispatchRule: IDispatchRule? = null

    /**
     * The body is empty, so any delay passed in is ignored.
     */
    override fun setDelayTime(time: Long,) {}

    override fun dispatch(activity: Activity?, intent: Intent?,): Boolean {
        LogUtils.d("dispatch start track")
        // Aborts and drops the chain from an earlier dispatch, so its callback cannot act once
        // this one has started.
        reset()
        clearMagicData()

        // Only a false value makes the manager finish the activity with code 2; true is ignored
        // here.
        val cb: (Boolean) -> Unit = { finished ->
            if (!finished) {
                expressTrackManager.finishWith(activity, 2,)
            }
        }
        ResultBus.register(cb,)
        dispatchRule = DispatchRuleFactory.createDispatchRuleChain(
            "HonorSDKDispatchRule",
        )

        // The outcome arrives through this callback, not through the return value; dispatch
        // returns true whether or not the rules pass.
        dispatchRule!!.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean,) {
                LogUtils.d("onCheckRuleFinished result is $result",)
                if (result) {
                    val uri = intent?.data
                    // Missing data or a missing parameter leaves trackingNo null, as
                    // clearMagicData set it.
                    expressTrackManager.trackingNo = uri?.getQueryParameter("trackingNo",)
                    isBindPhone(activity,)
                } else {
                    activity?.finish()
                }
            }
        },)
        return true
    }

    /**
     * Runs before every rule check, so a trackingNo, pendingIntent or state left from a previous
     * link is never reused.
     */
    private fun clearMagicData() {
        expressTrackManager.apply {
            hasMagic = false
            magicState = -1
            trackingNo = null
            pendingIntent = null
        }
    }

    fun isBindPhone(activity: Activity?,) {
        val phoneLiveData = expressControl.getExpressData()
        // The value -1 stands for missing LiveData or a missing value; both it and an empty list
        // fail the > 0 test and lead to the bind screen. For example, 2 stored phones with
        // magicState 1 jump to pendingIntent with 1; with any other magicState the manager
        // finishes with 1.
        val localPhoneSize = phoneLiveData?.value?.count() ?: -1
        if (localPhoneSize > 0) {
            if (expressTrackManager.magicState == 1) {
                activity?.also {
                    expressTrackManager.jumpTo(
                        it,
                        expressTrackManager.pendingIntent,
                        1,
                    )
                }
            } else {
                expressTrackManager.finishWith(activity, 1,)
            }
            return
        }
        enterBindPhone(activity,)
    }

    private fun enterBindPhone(activity: Activity?,) {
        val intent = Intent(
            activity,
            QuickBindPhoneActivity::class.java,
        ).apply {
            putExtra("isTextMagic", true,)
            // CLEAR_TASK takes effect only together with NEW_TASK, so the bind screen starts as
            // the root of a cleared task.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK,)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK,)
        }

        activity?.also {
            try {
                val option = ActivityOptions
                    .makeCustomAnimation(
                        it,
                        R.anim.wallpaper_close_enter,
                        R.anim.wallpaper_close_exit,
                    )
                // A failure to set the field is only logged; the launch still goes ahead with the
                // custom animation options.
                try {
                    option.setBooleanFiled(
                        ActivityOptions::class.java,
                        "mOverrideTaskTransition",
                        true,
                    )
                } catch (e: Throwable,) {
                    LogUtils.e(e,)
                }

                ContextCompat.startActivity(it, intent, option.toBundle(),)
            } catch (se: SecurityException,) {
                // SecurityException问题，使用第二次降级
                it.startActivity(intent,)
            } catch (e: ActivityNotFoundException,) {
                // A missing target is only logged; the activity is still finished below.
                LogUtils.e(e,)
            }
        }
        // Runs whether or not the launch succeeded, and also when activity is null, in which case
        // nothing happens.
        activity?.finish()
    }

    override fun shouldShowUI(pendingIntent: Intent?,): Boolean {
        return false
    }

    override fun shouldShowProgress(pendingIntent: Intent?,): Boolean {
        return false
    }

    override fun match(pendingIntent: Intent?,): Boolean {
        return pendingIntent?.data?.scheme == "express" && pendingIntent.data?.path == "/track"
    }

    override fun reset(activity: Activity?,) {
        // Does nothing when no chain is held; otherwise the running chain is aborted and dropped.
        dispatchRule?.abort()
        dispatchRule = null
    }
}
