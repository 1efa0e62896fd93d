/*
 * Handles news_card intents with path /refresh. After the privacy rule chain reports back, it asks
 * the Weibo widget manager to reload data unless both its home page and item list are already
 * present. It then finishes the activity.
 */
package com.hihonor.servicecardcenter.feature.news.presentation.dispatch

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecore.utils.LogUtils
import unnamed.DispatchRuleFactory2
import unnamed.WeiboWidgetManager

class RefreshNewsCardDispatchPresenter : IDispatchPresenter {

    /**
     * Manager instance read once at construction and reused for every dispatch.
     */
    private val weiboWidgetManager = WeiboWidgetManager.instance

    private var dispatchRule: IDispatchRule? = null

    override fun match(intent: Intent?): Boolean {
        if (intent?.data?.scheme == "news_card" && intent.data?.path == "/refresh") {
            return true
        }
        return false
    }

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("news_card RefreshNewsCardDispatchPresenter dispatch start")

        reset()

        dispatchRule = DispatchRuleFactory2.createDispatchRuleChain("privacyDispatchRule")

        dispatchRule!!.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                // Runs regardless of the rule result: a null state, or a null homePage or
                // weiboItems, triggers refreshData; otherwise nothing is reloaded.
                if (weiboWidgetManager.state?.homePage != null &&
                    weiboWidgetManager.state?.weiboItems != null) {
                } else {
                    LogUtils.d("refresh weibo data")
                    weiboWidgetManager.refreshData()
                }
                LogUtils.d("news_card RefreshNewsCardDispatchPresenter onCheckRuleFinished result is $result")
                // Finishes on every outcome, so no screen is left behind.
                activity?.finish()
            }
        })
        // True is returned without waiting for the callback.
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

    override fun shouldShowProgress(intent: Intent?): Boolean {
        return false
    }
}
