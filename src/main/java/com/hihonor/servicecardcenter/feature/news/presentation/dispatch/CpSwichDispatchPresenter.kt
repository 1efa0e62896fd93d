/*
 * Handles news_card intents with path /news by running a privacy rule chain. Once the chain
 * passes, it opens CpSettingActivity with the incoming brief extra. The hosting activity is
 * finished whether or not the check passes.
 */
package com.hihonor.servicecardcenter.feature.news.presentation.dispatch

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.feature.news.presentation.ui.CpSettingActivity
import com.hihonor.servicecore.utils.LogUtils
import unnamed.DispatchRuleFactory2

class CpSwichDispatchPresenter : IDispatchPresenter {

    private var dispatchRule: IDispatchRule? = null

    override fun match(intent: Intent?): Boolean {
        if (intent?.data?.scheme == "news_card" && intent.data?.path == "/news") {
            return true
        }
        return false
    }

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("NewsCard dispatch start")

        // Aborts any rule chain left over from an earlier dispatch before a new one replaces it.
        reset()

        dispatchRule = DispatchRuleFactory2.createDispatchRuleChain("privacyDispatchRule")

        // Everything after the check happens in this callback; dispatch returns true regardless of
        // its outcome.
        dispatchRule!!.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                LogUtils.d("onCheckRuleFinished result is $result")
                if (result) {
                    val swicIntent = Intent(activity, CpSettingActivity::class.java)
                    swicIntent.putExtra(
                        "brief",
                        intent?.getStringExtra("brief")
                    )
                    activity?.startActivity(swicIntent)
                    // Zero animations make the switch to the settings screen instant.
                    activity?.overridePendingTransition(0, 0)

                }
                // Runs on both outcomes, so a failed check just closes the activity.
                activity?.finish()
            }
        })
        return true
    }

    override fun reset(activity: Activity?) {
        dispatchRule?.abort()
        dispatchRule = null
    }

    override fun setDelayTime(delayTime: Long) {
    }

    override fun shouldShowUI(intent: Intent?): Boolean {
        return false
    }

    /**
     * Unlike the other news presenters here, this one asks for a progress indicator.
     */
    override fun shouldShowProgress(intent: Intent?): Boolean {
        return true
    }
}
