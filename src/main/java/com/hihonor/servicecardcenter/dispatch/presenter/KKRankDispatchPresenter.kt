/*
 * Routes servicecardcenter deep links with path /kkRankPage and bizCode "1" to the ranking list
 * activity. match checks the URI alone, while dispatch discards any earlier rule chain, builds a
 * new one from "AccountLoginDispatchRule" and acts only when its callback arrives. On a passing
 * check the callback reads bizCode and channel from the query, copies the kingkong and sp extras
 * plus floor, and starts the target with an explicit component. Afterwards it finishes the
 * dispatching activity in every outcome. dispatchRule is the only mutable state and is cleared by
 * reset.
 */
package com.hihonor.servicecardcenter.dispatch.presenter

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.startActivitySafely
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory

class KKRankDispatchPresenter : IDispatchPresenter {
    /**
     * Chain of the current dispatch; reset aborts it and sets it to null.
     */
    private var dispatchRule: IDispatchRule? = null
    override fun match(intent: Intent?): Boolean {
        Logger.d(TAG, "uri: %s", intent?.data.toString())
        try {
            val uri = intent?.data
            val bizCode = intent?.data?.getQueryParameter(BIZ_CODE)
            if (null != intent && uri != null && SCHEME_SERVICE_CENTER == intent.data?.scheme) {
                val pathName = intent.data?.path
                if (PATH_SERVICE_CENTER_MAIN == pathName && !bizCode.isNullOrEmpty() && BIZ_CODE_SET.contains(bizCode)) {
                    return true
                }
            }
        } catch (e: Throwable) {
            Logger.e(TAG, "Uri parsing failed :$e")
        }
        return false
    }

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        Logger.d(TAG, "dispatch")
        reset(activity)
        dispatchRule = DispatchRuleFactory.createDispatchRuleChain("AccountLoginDispatchRule")
        dispatchRule?.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                Logger.d(TAG, "onCheckRuleFinished result is $result")
                if (result) {
                    if (null != activity) {
                        var bizCode: String? = null
                        var channelAgency: String? = null
                        // isParam records whether reading bizCode succeeded. If it threw, channel
                        // is not read at all and bizCode stays null, so the when below falls to
                        // its else branch and nothing is started.
                        var isParam = true
                        if (null != intent) {
                            try {
                                bizCode = intent.data?.getQueryParameter(BIZ_CODE)
                            } catch (e: Exception) {
                                isParam = false
                                Logger.e(TAG, "Uri parameter parsing failed :$e")
                            }
                        }
                        if (isParam && intent != null) {
                            try {
                                // A failure here is only logged and leaves channelAgency null,
                                // which is then forwarded as a null extra.
                                channelAgency = intent.data?.getQueryParameter("channel")
                            } catch (e: Exception) {
                                Logger.e(TAG, "Uri parameter parsing failed :$e")
                            }
                        }
                        // Extras are read outside any try block, directly from the incoming
                        // intent; with a null intent they are all null.
                        val kingkongTypeId = intent?.getStringExtra("kingkongId")
                        val kingkongName = intent?.getStringExtra("kingkongName")
                        val spId = intent?.getStringExtra("sp_id")
                        val spName = intent?.getStringExtra("sp_name")
                        val floor = intent?.getStringExtra("floor")
                        when {
                            // Exact, null-safe comparison: only bizCode "1" starts
                            // RankingListActivity, and a null or other value is only logged.
                            // Unlike the page presenters, no pageId or jump_source extra is
                            // forwarded.
                            bizCode.equals(RANKING_LIST_BIZ_CODE, false) -> {
                                val rankingListIntent = Intent().apply {
                                    component =
                                        ComponentName("com.hihonor.servicecenter",
                                            CLASS_NAME_RANKING_LIST)
                                    putExtra(KINGKONG_ID, kingkongTypeId)
                                    putExtra(KINGKONG_NAME, kingkongName)
                                    putExtra("sp_id", spId)
                                    putExtra("sp_name", spName)
                                    putExtra("floor", floor)
                                    putExtra("channel", channelAgency)
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                                activity.startActivitySafely(rankingListIntent)
                            }
                            else -> {
                                Logger.e(TAG, "Biz code $bizCode does not exist")
                            }
                        }
                    }
                }
                // Runs whatever the check result, so the dispatching activity closes after the
                // callback even when nothing was started.
                activity?.finish()
            }
        })
        // Returned before the rule check finishes, so the navigation outcome is not reflected
        // here.
        return true
    }

    /**
     * No UI or progress indicator is requested for any intent.
     */
    override fun shouldShowUI(intent: Intent?): Boolean {
        return false
    }

    override fun shouldShowProgress(intent: Intent?): Boolean {
        return false
    }

    override fun reset(activity: Activity?) {
        dispatchRule?.abort(activity)
        dispatchRule = null
    }

    override fun setDelayTime(delay: Long) {
    }

    companion object {
        private const val TAG = "RankingListActivity_KKRankDispatchPresenter"
        private const val SCHEME_SERVICE_CENTER = "servicecardcenter"
        private const val PATH_SERVICE_CENTER_MAIN = "/kkRankPage"
        private const val BIZ_CODE = "bizCode"
        private const val KINGKONG_ID = "kingkongId"
        private const val KINGKONG_NAME = "kingkongName"
        /**
         * The only accepted bizCode; BIZ_CODE_SET wraps it for match, and dispatch compares
         * against the same constant.
         */
        private const val RANKING_LIST_BIZ_CODE = "1"
        private val BIZ_CODE_SET = setOf(RANKING_LIST_BIZ_CODE)
        private const val CLASS_NAME_RANKING_LIST =
            "com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.activity.RankingListActivity"
    }
}
