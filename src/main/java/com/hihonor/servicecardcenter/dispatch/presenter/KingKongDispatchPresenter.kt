/*
 * Routes servicecardcenter deep links with path /kkPage to one of two activities chosen by the
 * pageType query value. match looks only at scheme and path, so pageType is checked later, inside
 * the callback of the rule chain that dispatch builds from "AccountLoginDispatchRule". When the
 * check passes, pageId from the query and string extras are forwarded in an explicit intent, and
 * the list branch also passes KINGKONG_CARDLIST_REGION to LoadTimeTracker.endRecord. The
 * dispatching activity is finished once the callback runs, whatever happened. dispatchRule, the
 * only state, is cleared by reset.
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
import unnamed.LoadTimeTracker

/**
 * 这个类用来处理，普通金刚位的跳转，包含单金刚和混合金刚的列表页
 **/
class KingKongDispatchPresenter : IDispatchPresenter {
    /**
     * Chain of the running dispatch; it is replaced at each dispatch start and nulled by reset.
     */
    private var dispatchRule: IDispatchRule? = null

    override fun match(intent: Intent?): Boolean {
        Logger.d(TAG, "uri: %s", intent?.data.toString())
        try {
            val uri = intent?.data
            if (null != intent && uri != null && SCHEME_SERVICE_CENTER == intent.data?.scheme) {
                val pathName = intent.data?.path
                if (PATH_SERVICE_CENTER_MAIN == pathName) {
                    return true
                }
            }
        } catch (e: Throwable) {
            // Any Throwable from reading the scheme or path is logged, and the method returns
            // false.
            Logger.e(TAG, "get scheme or path error")
        }
        return false
    }

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        Logger.d(TAG, "dispatch start KK Feature Activity")
        // Aborts and drops the chain of an earlier call, so dispatchRule refers only to the latest
        // one.
        reset(activity)
        dispatchRule = DispatchRuleFactory.createDispatchRuleChain("AccountLoginDispatchRule")

        dispatchRule?.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                Logger.d(TAG, "onCheckRuleFinished result is $result")
                // Navigation needs both a passing check and a non-null activity; otherwise only
                // finish() below runs.
                if (result) {
                    if (null != activity) {
                        try {
                            val channelAgency = intent?.data?.getQueryParameter("channel")
                            val pageType = intent?.data?.getQueryParameter("pageType")
                            val kingkongId = intent?.data?.getQueryParameter("pageId")
                            val kingkongTypeId = intent?.getStringExtra("kingkongId")
                            val kingkongName = intent?.getStringExtra("kingkongName")
                            val spId = intent?.getStringExtra("sp_id")
                            val spName = intent?.getStringExtra("sp_name")
                            Logger.d(TAG, "onCheckRuleFinished pageType is $pageType")
                            when {
                                // Exact, null-safe comparison: pageType "2" opens the list detail
                                // activity and "1" opens the mix list activity. A null or any
                                // other value is logged in the else branch.
                                pageType.equals(LIST_TYPE, false) -> {
                                    // pageId from the query is sent under PAGE_ID, and channel
                                    // also comes from the query. kingkongId, kingkongName, sp_id
                                    // and sp_name come from the incoming extras. No floor or
                                    // jump_source extra is forwarded here, unlike the /kkPageV2
                                    // presenter.
                                    val listIntent = Intent().apply {
                                        component =
                                            ComponentName("com.hihonor.servicecenter", CLASS_NAME_LIST)
                                        putExtra(PAGE_ID, kingkongId)
                                        putExtra(KINGKONG_ID, kingkongTypeId)
                                        putExtra(KINGKONG_NAME, kingkongName)
                                        putExtra("sp_id", spId)
                                        putExtra("sp_name", spName)
                                        putExtra("channel", channelAgency)
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                    activity.startActivitySafely(listIntent)
                                    // Called after the start request and only on this branch, so
                                    // the mix list path never calls endRecord.
                                    LoadTimeTracker.endRecord(KINGKONG_CARDLIST_REGION)
                                }
                                pageType.equals(MIX_LIST_TYPE, false) -> {
                                    val shelfIntent = Intent().apply {
                                        component =
                                            ComponentName("com.hihonor.servicecenter",
                                                CLASS_NAME_SHELF)
                                        putExtra(PAGE_ID, kingkongId)
                                        putExtra(KINGKONG_ID, kingkongTypeId)
                                        putExtra(KINGKONG_NAME, kingkongName)
                                        putExtra("sp_id", spId)
                                        putExtra("sp_name", spName)
                                        putExtra("channel", channelAgency)
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                    activity.startActivitySafely(shelfIntent)
                                }
                                else -> {
                                    Logger.e(TAG, "Page type $pageType does not exist")
                                }
                            }
                        } catch (e: Exception) {
                            // Exceptions from query parsing or intent building are only logged;
                            // finish() below still runs.
                            Logger.e(TAG, "throw new UnsupportedOperationException")
                        }
                    }
                }
                // Reached for every callback outcome, so the dispatching activity closes after the
                // rule check reports back.
                activity?.finish()
            }
        })
        // true is returned as soon as the check is started, before any navigation decision.
        return true
    }

    /**
     * Neither UI nor a progress indicator is requested for any intent.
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
        private const val TAG = "KingKongDispatchPresenter"

        private const val SCHEME_SERVICE_CENTER = "servicecardcenter"

        private const val PATH_SERVICE_CENTER_MAIN = "/kkPage"

        private const val PAGE_TYPE = "pageType"

        private const val PAGE_ID = "pageId"

        /**
         * Page type values compared in dispatch: "2" selects CLASS_NAME_LIST and "1" selects
         * CLASS_NAME_SHELF.
         */
        private const val LIST_TYPE = "2"

        private const val MIX_LIST_TYPE = "1"

        private const val KINGKONG_ID = "kingkongId"

        private const val KINGKONG_NAME = "kingkongName"

        const val CLASS_NAME_LIST =
            "com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KingKongListDetailActivity"

        const val CLASS_NAME_SHELF =
            "com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKMixListActivity"

        /**
         * Key passed to LoadTimeTracker.endRecord when the list activity is started.
         */
        private const val KINGKONG_CARDLIST_REGION = "kingkong_cardservice_loadtime"
    }
}
