/*
 * Routes intents whose data URI has the scheme servicecardcenter and the path /recentService to
 * the recent-services list screen. match decides whether this presenter handles an intent.
 * dispatch then aborts any earlier rule, builds a rule chain under the privacy-check key, and
 * keeps it in dispatchRule so that reset can abort it later. When the chain's callback reports
 * success, the channel query parameter is read, HomeRecentMoreServicesActivity is started and the
 * calling activity finishes. On failure, the activity only finishes.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.dispatch

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.HomeRecentMoreServicesActivity
import com.hihonor.servicecore.utils.Logger
import unnamed.DispatchRuleFactory2

class HomePageRecentServiceListDispatchPresenter : IDispatchPresenter {

    /**
     * Holds the rule chain of the dispatch in progress. It is null before the first dispatch and
     * after reset.
     */
    private var dispatchRule: IDispatchRule? = null

    override fun match(intent: Intent?): Boolean {
        if (intent != null && intent.data?.scheme == SCHEME_SUBJECT_DETAIL &&
            intent.data?.path == PATH_RECENT_SERVICE) {
            return true
        }
        return false
    }

    override fun setDelayTime(l: Long) {
    }

    override fun shouldShowProgress(intent: Intent?): Boolean {
        return false
    }

    override fun shouldShowUI(intent: Intent?): Boolean {
        return false
    }

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        Logger.d(TAG, "widget_recent_card dispatch")
        // Aborts a chain left from an earlier dispatch before dispatchRule is replaced.
        reset()
        val rule = DispatchRuleFactory2.createDispatchRuleChain(RULE_PRIVACY_CHECK)
        dispatchRule = rule
        rule.checkRule(
            activity,
            intent,
            object : RuleCheckCallBck {
                override fun onCheckRuleFinished(result: Boolean) {
                    Logger.d(TAG, "widget_recent_card onCheckRuleFinished result is $result")
                    // A failed check closes the activity without opening the list.
                    if (!result) {
                        activity?.finish()
                        return
                    }

                    activity?.let { ac ->
                        val channelName = try {
                            // This is null when the URI has no channel parameter. The empty string
                            // is used only if reading it throws.
                            intent?.data?.getQueryParameter("channel")
                        } catch (e: Exception) {
                            Logger.e(TAG, "HomePageRecentServiceListDispatchPresenter Failure,msg = ${e.message}")
                            ""
                        }
                        HomeRecentMoreServicesActivity.launcher.start(ac, "", "", channelName, true)
                        ac.finish()
                    }
                }
            }
        )
        // Returns true as soon as the check has started, before its result is known.
        return true
    }

    override fun reset(activity: Activity?) {
        dispatchRule?.abort()
        dispatchRule = null
    }

    companion object {
        private const val TAG = "HomePageRecentServiceListDispatchPresenter->"

        private const val SCHEME_SUBJECT_DETAIL = "servicecardcenter"

        private const val PATH_RECENT_SERVICE = "/recentService"

        /**
         * 隐私检测
         */
        private const val RULE_PRIVACY_CHECK = "privacyDispatchRule"
    }
}
