/*
 * Handles express links whose path is /unBind. Dispatch runs the rule chain built from
 * CheckExpressCacheRule, and once the chain reports, it may open MyPhoneActivity and then finishes
 * the calling activity. The chain is kept in dispatchRule so that reset can abort one still
 * running before the next dispatch.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.dispatch.presenter

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.MyPhoneActivity
import com.hihonor.servicecore.utils.LogUtils
import unnamed.ActivityLauncher2 as ActivityLauncher
import unnamed.ActivityChecker
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory

internal class UnBindDispatchPresenter : IDispatchPresenter {
    private var dispatchRule: IDispatchRule? = null
    override fun setDelayTime(time: Long,) {}

    override fun dispatch(activity: Activity?, intent: Intent?,): Boolean {
        LogUtils.d("dispatch start unBind")
        reset()
        dispatchRule = DispatchRuleFactory.createDispatchRuleChain("CheckExpressCacheRule",)
        dispatchRule!!.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean,) {
                LogUtils.d("onCheckRuleFinished result is $result",)
                // The phone screen opens only when the rules pass and ActivityChecker reports
                // MyPhoneActivity as available; otherwise nothing is launched.
                if (result && ActivityChecker.isActivityAvailable(MyPhoneActivity::class.java,)) {
                    // Retargets the incoming intent, so its data and extras go to MyPhoneActivity;
                    // with a null activity or intent, the intent is passed on unchanged.
                    if (activity != null && intent != null) {
                        intent.setClass(activity, MyPhoneActivity::class.java,)
                    }
                    ActivityLauncher.startIntent(activity, intent,)
                }
                // Finishes on every result, whether the rules passed or failed.
                activity?.finish()
            }
        },)
        return true
    }

    override fun shouldShowUI(pendingIntent: Intent?,): Boolean {
        return false
    }

    override fun shouldShowProgress(pendingIntent: Intent?,): Boolean {
        return false
    }

    override fun match(pendingIntent: Intent?,): Boolean {
        return pendingIntent?.data?.scheme == "express" && pendingIntent.data?.path == "/unBind"
    }

    /**
     * Does nothing when no chain is held; otherwise the running chain is aborted and dropped.
     */
    override fun reset(activity: Activity?,) {
        dispatchRule?.abort()
        dispatchRule = null
    }
}
