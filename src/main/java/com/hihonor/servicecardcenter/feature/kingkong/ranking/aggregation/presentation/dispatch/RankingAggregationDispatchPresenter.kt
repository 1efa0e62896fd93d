/*
 * Routes a deep link with the servicecardcenter scheme and the /rank_aggregation path to
 * RankingAggregationActivity. The caller uses match to pick this presenter, and then dispatch
 * builds a privacy rule chain and waits for its callback. If the check passes, the sp and kingkong
 * extras and the channel query parameter are copied under new keys into an intent for the ranking
 * activity. In either case, the dispatching activity is finished. The current chain is kept in a
 * field so reset can abort a check that is still running.
 */
package com.hihonor.servicecardcenter.feature.kingkong.ranking.aggregation.presentation.dispatch

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.feature.kingkong.ranking.aggregation.presentation.ui.activity.RankingAggregationActivity
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.startActivitySafely
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory

class RankingAggregationDispatchPresenter : IDispatchPresenter {

    companion object {
        private const val TAG = "RankingAggregationDispatchPresenter"
        private const val SCHEME_SUBJECT_DETAIL = "servicecardcenter"
        private const val PATH_RANKING_AGGREGATION = "/rank_aggregation"
        private const val RULE_PRIVACY_CHECK = "privacyDispatchRule"
        private const val SP_ID_EXTRA_NAME = "sp_id"
        private const val SP_NAME_EXTRA_NAME = "sp_name"
        private const val KING_KONG_ID_EXTRA_NAME = "kingkongId"
        private const val KING_KONG_NAME_EXTRA_NAME = "kingkongName"
    }

    /**
     * Rule chain of the check in progress; null before the first dispatch and after reset.
     */
    private var dispatchRule: IDispatchRule? = null

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        Logger.d(TAG, "NewsCard dispatch start")
        // Aborts any chain left from an earlier dispatch, so its callback cannot also finish or
        // relaunch the activity.
        reset()
        dispatchRule = DispatchRuleFactory.createDispatchRuleChain(
            RULE_PRIVACY_CHECK
        )
        // The result arrives through this callback, so dispatch can return before the check has
        // finished.
        dispatchRule?.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                Logger.d(TAG, " onCheckRuleFinished result is $result")
                // 规则检测失败
                if (!result) {
                    activity?.finish()
                } else {
                    activity?.run {
                        // getQueryParameter throws for opaque URIs such as mailto:x, and that case
                        // yields "". An intent with no data yields null instead.
                        val channel: String? = try {
                            intent?.data?.getQueryParameter("channel")
                        } catch (e: Exception) {
                            Logger.e(
                                TAG,
                                "EBookShelfDispatchPresenter Failure,msg = " + e.message
                            )
                            ""
                        }
                        // Each missing extra becomes "" through the helper below, so the target
                        // always receives non-null strings for these four keys.
                        val spId = intent.getString(SP_ID_EXTRA_NAME)
                        val spName = intent.getString(SP_NAME_EXTRA_NAME)
                        val kingkongId = intent.getString(KING_KONG_ID_EXTRA_NAME)
                        val kingkongName = intent.getString(KING_KONG_NAME_EXTRA_NAME)
                        val newIntent = Intent(this, RankingAggregationActivity::class.java)
                        // If the ranking activity is already in the task, the activities above it
                        // are cleared instead of a second copy being stacked on top.
                        newIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        // Keys are renamed here, for example sp_id becomes spId_extra, so the
                        // target activity reads the _extra names, not the deep-link names.
                        val bundle = bundleOf(
                            "spId_extra" to spId,
                            "spName_extra" to spName,
                            "kingKongId_extra" to kingkongId,
                            "kingKongName_extra" to kingkongName,
                            "channel_extra" to channel
                        )
                        newIntent.putExtras(bundle)
                        startActivitySafely(newIntent)
                    } ?: Logger.e(TAG, "EBookShelfDispatchPresenter activity is null")
                    // Finishes the routing activity after the launch, so it does not stay in the
                    // back stack.
                    activity?.finish()
                }
            }
        })
        // Always reports the intent as handled, even when the rule check later fails.
        return true
    }

    @Suppress("ReturnCount")
    override fun match(intent: Intent?): Boolean {
        intent ?: return false
        if (intent.data?.scheme == SCHEME_SUBJECT_DETAIL &&
            intent.data?.path == PATH_RANKING_AGGREGATION)
            return true
        return false
    }

    override fun reset(activity: Activity?) {
        // Asks the pending chain to abort and then drops it, so a second reset does nothing.
        dispatchRule?.abort()
        dispatchRule = null
    }

    /**
     * No delay is applied; the value is ignored.
     */
    override fun setDelayTime(delayTime: Long) {
    }

    /**
     * This presenter shows no progress indicator and no UI for any intent.
     */
    override fun shouldShowProgress(intent: Intent?): Boolean {
        return false
    }

    override fun shouldShowUI(intent: Intent?): Boolean {
        return false
    }
}

// Reads a String extra; returns "" when the intent is null or the extra is missing or not a String.
private fun Intent?.getString(extraName: String): String {
    if (this == null) {
        LogUtils.e("parseExtraError intent is Null")
        return ""
    }
    return try {
        extras?.get(extraName) as String
    } catch (e: Exception) {
        LogUtils.e("parseExtraError extraName = $extraName msg = ${e.message}")
        ""
    }
}
