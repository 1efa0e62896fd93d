/*
 * Routes servicecardcenter deep links whose path is /kkPageV2 and whose pageType query value is
 * "3" or "4" to one of two activities. A caller first asks match whether the intent qualifies,
 * then calls dispatch. Dispatch replaces any earlier rule chain with one built from
 * "AccountLoginDispatchRule" and waits for its callback. When the check passes, the callback
 * copies query values and string extras into a new explicit intent and starts the target activity.
 * It then finishes the dispatching activity whatever the outcome. The only state is dispatchRule,
 * which reset aborts and clears.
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

class KKPageV2DispatchPresenter : IDispatchPresenter {
    /**
     * Rule chain of the dispatch in progress; it is replaced on every dispatch and set to null by
     * reset.
     */
    private var dispatchRule: IDispatchRule? = null

    override fun match(intent: Intent?): Boolean {
        Logger.d(TAG, "uri: %s", intent?.data.toString())
        // The query is read before the scheme is checked, and Uri.getQueryParameter throws
        // UnsupportedOperationException on non-hierarchical URIs, so any Throwable here is logged
        // and turned into false.
        try {
            val uri = intent?.data
            val pageType = intent?.data?.getQueryParameter(PAGE_TYPE)
            if (null != intent && uri != null && SCHEME_SERVICE_CENTER == intent.data?.scheme) {
                val pathName = intent.data?.path
                if (PATH_SERVICE_CENTER_MAIN == pathName && pageType?.isNotEmpty() == true && PAGE_TYPE_SET.contains(pageType)) {
                    return true
                }
            }
        } catch (e: Throwable) {
            Logger.e(TAG, "get scheme or path error")
        }
        return false
    }

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        Logger.d(TAG, "dispatch start KKSingleListActivity or KKMixedModuleActivity")
        // Aborts and drops any chain left from an earlier call, so dispatchRule only refers to the
        // chain of the latest call.
        reset(activity)
        dispatchRule = DispatchRuleFactory.createDispatchRuleChain("AccountLoginDispatchRule")

        // Navigation happens only inside this callback; dispatch itself returns true right away,
        // whatever the check later decides.
        dispatchRule?.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                Logger.d(TAG, "onCheckRuleFinished result is $result")
                if (result) {
                    if (null != activity) {
                        try {
                            val channelAgency =  intent?.data?.getQueryParameter("channel")
                            val pageType =  intent?.data?.getQueryParameter("pageType")
                            val kingkongId =  intent?.data?.getQueryParameter("pageId")
                            val kingkongTypeId = intent?.getStringExtra("kingkongId")
                            val kingkongName = intent?.getStringExtra("kingkongName")
                            val spId = intent?.getStringExtra("sp_id")
                            val spName = intent?.getStringExtra("sp_name")
                            val floor = intent?.getStringExtra("floor")
                            val jumpSource = intent?.getStringExtra("jump_source")
                            when {
                                // String?.equals with ignoreCase = false is null-safe and exact,
                                // so a null pageType matches neither constant and reaches the else
                                // branch. A value of "3" opens the single-list activity and "4"
                                // opens the mixed one.
                                pageType.equals(SINGLE_LIST_TYPE, false) -> {
                                    // Both branches build the same extras and differ only in the
                                    // target class. pageId from the query is forwarded under
                                    // PAGE_ID, while kingkongId, kingkongName, sp_id, sp_name,
                                    // floor and jump_source are copied from the incoming extras,
                                    // and missing ones are put as null.
                                    val mixListIntent = Intent().apply {
                                        component = ComponentName("com.hihonor.servicecenter",
                                            CLASS_NAME_SINGLE_LIST)
                                        putExtra(PAGE_ID, kingkongId)
                                        putExtra(KINGKONG_ID, kingkongTypeId)
                                        putExtra(KINGKONG_NAME, kingkongName)
                                        putExtra("sp_id", spId)
                                        putExtra("sp_name", spName)
                                        putExtra("floor", floor)
                                        putExtra("jump_source", jumpSource)
                                        putExtra("channel", channelAgency)
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                    activity.startActivitySafely(mixListIntent)
                                }
                                pageType.equals(MIXED_CATEGORY_TYPE, false) -> {
                                    val mixShelfIntent = Intent().apply {
                                        component = ComponentName("com.hihonor.servicecenter",
                                            CLASS_NAME_MIXED_CATEGORY)
                                        putExtra(PAGE_ID, kingkongId)
                                        putExtra(KINGKONG_ID, kingkongTypeId)
                                        putExtra(KINGKONG_NAME, kingkongName)
                                        putExtra("sp_id", spId)
                                        putExtra("sp_name", spName)
                                        putExtra("floor", floor)
                                        putExtra("jump_source", jumpSource)
                                        putExtra("channel", channelAgency)
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                    activity.startActivitySafely(mixShelfIntent)
                                }
                                else -> {
                                    Logger.e(TAG, "Page type $pageType does not exist")
                                }
                            }
                        } catch (e: Exception) {
                            // Exceptions from reading the query or from building and starting the
                            // intent are only logged; the activity is still finished below.
                            Logger.e(TAG, "throw new UnsupportedOperationException")
                        }
                    }
                }
                // Runs for every callback, including a failed check, an unknown pageType or a
                // caught exception, so the dispatching activity is closed once the check reports
                // back, whatever the outcome.
                activity?.finish()
            }
        })
        return true
    }

    /**
     * This presenter asks for no UI and no progress indicator for any intent.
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
        private const val TAG = "KKPageV2DispatchPresenter->"

        private const val SCHEME_SERVICE_CENTER = "servicecardcenter"

        private const val PATH_SERVICE_CENTER_MAIN = "/kkPageV2"

        private const val PAGE_TYPE = "pageType"

        private const val PAGE_ID = "pageId"

        /**
         * Page type values compared against the pageType query parameter; PAGE_TYPE_SET holds
         * both, so match accepts exactly these two.
         */
        private const val SINGLE_LIST_TYPE = "3"

        private const val MIXED_CATEGORY_TYPE = "4"

        private val PAGE_TYPE_SET = setOf(SINGLE_LIST_TYPE, MIXED_CATEGORY_TYPE)
        private const val KINGKONG_ID = "kingkongId"

        private const val KINGKONG_NAME = "kingkongName"

        /**
         * Public, unlike the other constants, so code outside this class can refer to the target
         * activity class names.
         */
        const val CLASS_NAME_SINGLE_LIST =
            "com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKSingleListActivity"

        const val CLASS_NAME_MIXED_CATEGORY =
            "com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKMixedModuleActivity"
    }
}
