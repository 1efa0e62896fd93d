/*
 * Routes deep links with the servicecardcenter scheme and the /webpage path to a web page
 * activity, but only after an account dispatch rule chain has run. match selects the intent.
 * dispatch builds the chain and waits for its callback. On success, goToWebPage copies the link
 * parameters into an explicit intent for the web activity. The running chain is kept in
 * dispatchRule so reset can abort it, and dispatch calls reset first, so only the latest chain
 * stays live.
 */
package com.hihonor.servicecardcenter.dispatch.presenter

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.startActivitySafely
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory
import unnamed.LoadTimeTracker

/**
 * implementation WebPageDispatchPresenter ，Mainly handle webpage jump logic
 *
 */
class WebPageDispatchPresenter : IDispatchPresenter {
    /**
     * Chain from the latest dispatch call, kept only so reset can abort it; it is null before any
     * dispatch and after reset.
     */
    private var dispatchRule: IDispatchRule? = null

    override fun shouldShowUI(intent: Intent?): Boolean {
        return false
    }

    override fun setDelayTime(delayTime: Long) {
    }

    companion object {
        private const val TAG = "WebViewActivity_WebPageDispatchPresenter"
        private const val SCHEME_WEBPAGE_DETAIL = "servicecardcenter"
        private const val PATH_WEBPAGE = "/webpage"
        const val CLASS_NAME_WEBPAGE = "com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KingKongWebActivity"
        private const val KINGKONG_ID = "kingkongId"
        private const val KINGKONG_NAME = "kingkongName"
        const val KEY_URL = "url"
        private const val WEBPAGE_LOAD_REGION = "kingkong_webpage_loadtime"
    }

    override fun match(intent: Intent?): Boolean {
        Logger.d(TAG, "match,uri=${intent?.data}")
        if (intent == null || intent.data?.scheme != SCHEME_WEBPAGE_DETAIL ||
            intent.data?.path != PATH_WEBPAGE
        ) {
            return false
        }
        return true
    }

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        Logger.d(TAG, "dispatch")
        // Aborts any chain left over from an earlier dispatch before the new one replaces it.
        reset()
        // The name passed here equals the alias returned by AccountLoginDispatchRule.ruleAlias.
        val rule = DispatchRuleFactory.createDispatchRuleChain("AccountLoginDispatchRule")
        dispatchRule = rule
        rule.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                Logger.d(TAG, "onCheckRuleFinished result=$result")
                if (result) {
                    activity?.let {
                        try {
                            // channel and url come from URI query parameters, while the other
                            // values come from extras. Missing sp values become empty strings, but
                            // the rest may stay null.
                            val channelId = intent?.data?.getQueryParameter("channel")
                            val url = intent?.data?.getQueryParameter(KEY_URL)
                            val spId = intent?.getStringExtra("sp_id") ?: ""
                            val spName = intent?.getStringExtra("sp_name") ?: ""
                            val kingKongId = intent?.getStringExtra(KINGKONG_ID)
                            val kingKongName = intent?.getStringExtra(KINGKONG_NAME)
                            Logger.d(TAG, "url=$url, spId=$spId, spName=$spName")
                            goToWebPage(it, url, spId, spName, kingKongId, kingKongName, channelId)
                        } catch (exception: Throwable) {
                            Logger.e(TAG, "dispatch ,msg = ${exception.message}")
                        }
                    }
                }
                // The calling activity is finished whether the rules passed or failed, and also
                // after a caught launch error.
                activity?.finish()
            }
        })
        // Returns true at once, before the rule callback has run, so this value does not reflect
        // the rule outcome.
        return true
    }

    fun goToWebPage(
        context: Context,
        url: String?,
        spId: String?,
        spName: String?,
        kingKongId: String?,
        kingKongName: String?,
        channelId: String?
    ) {
        val compName = ComponentName(
            "com.hihonor.servicecenter",
            CLASS_NAME_WEBPAGE
        )
        val intent = Intent()
        // Plain assignment replaces all earlier flags, so it must come before addFlags below;
        // swapping the order would drop NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.component = compName
        intent.putExtra(KEY_URL, url)
        intent.putExtra("sp_id", spId)
        intent.putExtra("sp_name", spName)
        intent.putExtra(KINGKONG_ID, kingKongId)
        intent.putExtra(KINGKONG_NAME, kingKongName)
        intent.putExtra("channel", channelId)
        // NEW_TASK lets the launch work when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivitySafely(intent)
        LoadTimeTracker.startRecord(WEBPAGE_LOAD_REGION)
    }

    override fun reset(activity: Activity?) {
        dispatchRule?.abort()
        dispatchRule = null
    }

    override fun shouldShowProgress(intent: Intent?): Boolean {
        return false
    }
}
