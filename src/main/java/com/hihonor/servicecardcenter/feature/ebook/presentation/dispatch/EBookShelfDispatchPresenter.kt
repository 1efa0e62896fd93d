/*
 * Handles deep links with the servicecardcenter scheme and the /ebook_shelf path. match picks out
 * such intents, and dispatch runs a privacy rule chain before opening EBookShelfActivity. When the
 * check passes, the callback copies query parameters and string extras into a new intent, starts
 * the shelf activity, begins a load-time record and finishes the source activity. When the check
 * fails, the callback only finishes the source activity. The active chain is held in dispatchRule
 * so that reset can abort it, and dispatch calls reset first so no earlier chain stays pending.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.dispatch

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookShelfActivity
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.startActivitySafely
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory
import unnamed.LoadTimeTracker as PageLoadTimeHelper
import unnamed.SystemUtils2 as SystemUtils

class EBookShelfDispatchPresenter : IDispatchPresenter {

    companion object {
        private const val SP_ID_EXTRA_NAME = "sp_id"
        private const val SP_NAME_EXTRA_NAME = "sp_name"
        private const val KING_KONG_ID_EXTRA_NAME = "kingkongId"
        private const val KING_KONG_NAME_EXTRA_NAME = "kingkongName"
        private const val DP_PARAM_WI = "wi"
        private const val DP_PARAM_CID = "cid"

        /**
         * Name passed to the rule factory to build the privacy check chain.
         */
        private const val RULE_PRIVACY_CHECK = "privacyDispatchRule"
        /**
         *servicecardcenter://ebook_shelf
         */
        private const val SCHEME_SUBJECT_DETAIL = "servicecardcenter"
        private const val PATH_EBOOK_SHELF = "/ebook_shelf"
    }
    /**
     * Chain of the dispatch in progress, kept so reset can abort it; null when none is held.
     */
    private var dispatchRule : IDispatchRule? = null

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("NewsCard dispatch start")
        // Aborts any chain left from an earlier dispatch before a new one replaces it.
        reset()
        dispatchRule = DispatchRuleFactory.createDispatchRuleChain(RULE_PRIVACY_CHECK)
        // The outcome arrives through this callback; dispatch itself does not wait for it.
        dispatchRule?.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                LogUtils.d(" onCheckRuleFinished result is $result")
                // On rejection the source activity is closed without opening the shelf.
                if (!result) {
                    activity?.finish()
                    return
                }
                activity?.let {activity ->
                    val channelId = try {
                        // Null when the intent has no data URI; an exception here, such as
                        // getQueryParameter on a non-hierarchical URI, yields an empty string
                        // instead.
                        intent?.data?.getQueryParameter("channel")
                    }catch (e: Exception) {
                        LogUtils.e("EBookShelfDispatchPresenter Failure,msg = ${e.message}")
                        ""
                    }
                    val spIdVal = if (intent == null) {
                        LogUtils.e("parseExtraError intent is Null")
                        ""
                    } else {
                        try {
                            // A missing extras bundle or key gives null, and casting null or a
                            // non-String value to String throws, so each of these cases falls back
                            // to an empty string.
                            intent.extras?.get(SP_ID_EXTRA_NAME) as String
                        } catch (e: Exception) {
                            LogUtils.e("parseExtraError extraName = $SP_ID_EXTRA_NAME msg = ${e.message}")
                            ""
                        }
                    }
                    // Same parsing as the sp id: an empty string for a null intent, a missing key
                    // or a non-String value.
                    val spNameVal = if (intent == null) {
                        LogUtils.e("parseExtraError intent is Null")
                        ""
                    } else {
                        try {
                            intent.extras?.get(SP_NAME_EXTRA_NAME) as String
                        } catch (e: Exception) {
                            LogUtils.e("parseExtraError extraName = $SP_NAME_EXTRA_NAME msg = ${e.message}")
                            ""
                        }
                    }
                    val kingKongIdVal = if (intent == null) {
                        LogUtils.e("parseExtraError intent is Null")
                        ""
                    } else {
                        try {
                            intent.extras?.get(KING_KONG_ID_EXTRA_NAME) as String
                        } catch (e: Exception) {
                            LogUtils.e("parseExtraError extraName = $KING_KONG_ID_EXTRA_NAME msg = ${e.message}")
                            ""
                        }
                    }
                    val kingKongNameVal = if (intent == null) {
                        LogUtils.e("parseExtraError intent is Null")
                        ""
                    } else {
                        try {
                            intent.extras?.get(KING_KONG_NAME_EXTRA_NAME) as String
                        } catch (e: Exception) {
                            LogUtils.e("parseExtraError extraName = $KING_KONG_NAME_EXTRA_NAME msg = ${e.message}")
                            ""
                        }
                    }
                    val wiVal = SystemUtils.getQueryParam(intent, DP_PARAM_WI)
                    val cidVal = SystemUtils.getQueryParam(intent, DP_PARAM_CID)
                    // Keys are renamed for the shelf activity, e.g. sp_id becomes spId_extra;
                    // channelId may be null and is then stored as a null value.
                    val params = arrayOf(
                        Pair("spId_extra", spIdVal ),
                        Pair("spName_extra", spNameVal),
                        Pair("kingKongId_extra", kingKongIdVal),
                        Pair("kingKongName_extra", kingKongNameVal),
                        Pair("wi_extra", wiVal),
                        Pair("cid_extra", cidVal),
                        Pair("channel_extra", channelId)
                    )
                    // Shadows the incoming intent, so from here on intent refers to the one
                    // targeting EBookShelfActivity.
                    val intent = Intent(activity, EBookShelfActivity::class.java)
                    intent.putExtras(bundleOf(*params))
                    activity.startActivitySafely(intent, null)
                    // Timing starts right after the launch request, under the
                    // kingkong_ebook_loadtime key.
                    PageLoadTimeHelper.startRecord("kingkong_ebook_loadtime")
                } ?: let {
                    // With no activity nothing can be launched, so only the error is logged.
                    LogUtils.e("EBookShelfDispatchPresenter activity is null")
                }
                // Runs whether or not the shelf was started; a null activity makes it a no-op.
                activity?.finish()
            }

        })
        // Always true, whatever the rule outcome; only the callback decides whether the shelf
        // opens.
        return true
    }

    override fun match(intent: Intent?): Boolean {

        return intent?.data?.let { uri ->
            if (uri.scheme == SCHEME_SUBJECT_DETAIL) {
                intent.data?.path == PATH_EBOOK_SHELF
            } else {
                false
            }
        }?:let {
            false
        }
    }

    /**
     * Asks a pending chain to abort, then drops the reference so a later dispatch starts clean.
     */
    override fun reset(activity: Activity?) {
        dispatchRule?.abort()
        dispatchRule = null
    }

    override fun setDelayTime(delayTime: Long) {

    }

    /**
     * This presenter shows neither its own UI nor progress; it only forwards to the shelf
     * activity.
     */
    override fun shouldShowUI(intent: Intent?): Boolean {
        return false
    }

    override fun shouldShowProgress(intent: Intent?): Boolean {
        return false
    }
}
