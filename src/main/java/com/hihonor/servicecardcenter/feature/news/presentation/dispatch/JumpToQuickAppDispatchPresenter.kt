/*
 * Handles news_card intents with path /jump. After the privacy rule chain passes, it broadcasts a
 * widget refresh for the given appWidgetId and then opens a link in another app. With no jumpType
 * it views the url extra in a fresh task, pinned to PACKAGENAME when one is given. With a jumpType
 * it tries a native deep link first and falls back to the web URL. The activity is finished on
 * every outcome, including any throwable raised inside the callback.
 */
package com.hihonor.servicecardcenter.feature.news.presentation.dispatch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import unnamed.DispatchRuleFactory2
import unnamed.HiboardUtils

class JumpToQuickAppDispatchPresenter : IDispatchPresenter {

    companion object {
        private const val TAG = "news_card JumpToQuickAppDispatchPresenter"

        private const val SCHEME = "news_card"

        private const val INTENT_ACTION_VIEW = "android.intent.action.VIEW"

        /**
         * Widget-refresh broadcast action; only receivers holding REFRESH_WIDGET_PERMISSION get
         * it.
         */
        private const val INTENT_ACTION_REFRESH_WIDGET = "com.hihonor.intelligent.action.refresh_widget"

        private const val REFRESH_WIDGET_PERMISSION = "com.hihonor.intelligent.permission.READ_PERMANENT_PERMISSION"

        /**
         * Extra key under which the appWidgetId string is forwarded in the refresh broadcast.
         */
        private const val REFRESH_WIDGET_ID = "widgetId"
    }

    /**
     * Rule chain of the current dispatch, kept so reset can abort it.
     */
    private var dispatchRule: IDispatchRule? = null

    override fun match(intent: Intent?): Boolean {
        if (intent?.data?.scheme == SCHEME && intent.data?.path == "/jump") {
            return true
        }
        return false
    }

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("$TAG dispatch start")
        reset()
        dispatchRule = DispatchRuleFactory2.createDispatchRuleChain("privacyDispatchRule")
        dispatchRule!!.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                // Any throwable, for example from Uri.parse given a null url, is logged, and the
                // activity still finishes.
                try {
                    LogUtils.d("$TAG result is $result")
                    if (result) {
                        // All extras are optional strings; missing ones are null and are handled
                        // per branch below.
                        val appWidgetId = intent?.getStringExtra("appWidgetId")
                        val jumpType = intent?.getStringExtra("jumpType")
                        val packageName = intent?.getStringExtra("PACKAGENAME")
                        LogUtils.d("$TAG Jump appWidgetId: %s", appWidgetId)
                        val refreshIntent = Intent().apply {
                            action = INTENT_ACTION_REFRESH_WIDGET
                            putExtra(REFRESH_WIDGET_ID, appWidgetId)
                        }
                        // Sent before any jump, so the widget is refreshed even if the later
                        // launch fails.
                        activity?.sendBroadcast(refreshIntent, REFRESH_WIDGET_PERMISSION)
                        // A null or empty jumpType (e.g. "") takes the plain view path; any other
                        // value takes the native-then-web path.
                        if (jumpType.isNullOrEmpty()) {

                            val url = intent?.getStringExtra("url")
                            LogUtils.d(
                                "$TAG Jump url: %s;packageName: %s ;appWidgetId: %s",
                                url,
                                packageName,
                                appWidgetId
                            )
                            val refreshIntent = Intent().apply {
                                action = INTENT_ACTION_REFRESH_WIDGET
                                putExtra(REFRESH_WIDGET_ID, appWidgetId)
                            }
                            activity?.sendBroadcast(refreshIntent, REFRESH_WIDGET_PERMISSION)
                            val mIntent = Intent(INTENT_ACTION_VIEW, Uri.parse(url))
                            // Restrict the view intent to the given package when one is supplied
                            if (!packageName.isNullOrEmpty()) {
                                mIntent.setPackage(packageName)
                            }
                            // NEW_TASK together with CLEAR_TASK empties any existing task of the
                            // target before it starts, so it opens at a fresh root.
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            HiboardUtils.startActivityWithAnimation(
                                activity,
                                mIntent,
                                R.anim.scale_enter_anim,
                                R.anim.scale_exit_anim
                            )
                        } else {
                            val nativeUrl = intent?.getStringExtra("nativeUrl")
                            val webUrl = intent?.getStringExtra("webUrl")
                            var nativeDeepLinkHandled = false
                            // The native link is tried only when nativeUrl is non-empty and the
                            // package is installed; a null package name is checked as an empty
                            // string.
                            if (!nativeUrl.isNullOrEmpty() &&
                                HiboardUtils.isPackageInstalled(packageName.orEmpty())) {
                                LogUtils.d("jump list native url->%s", nativeUrl)
                                val mIntent = Intent(
                                    INTENT_ACTION_VIEW,
                                    Uri.parse(nativeUrl)
                                )
                                mIntent.setPackage(packageName)

                                HiboardUtils.startActivityWithAnimation(
                                    activity,
                                    mIntent,
                                    R.anim.scale_enter_anim,
                                    R.anim.scale_exit_anim
                                )
                                // Marks success so the web fallback below is skipped.
                                nativeDeepLinkHandled = true
                            }
                            // Example: if nativeUrl is set but the package is not installed, the
                            // flag stays false, so a non-null webUrl, even an empty one, is opened
                            // with no package restriction.
                            if (!nativeDeepLinkHandled && webUrl != null) {
                                LogUtils.d("jump list web url->%s", webUrl)
                                val mIntent = Intent(
                                    INTENT_ACTION_VIEW,
                                    Uri.parse(webUrl)
                                )
                                HiboardUtils.startActivityWithAnimation(
                                    activity,
                                    mIntent,
                                    R.anim.scale_enter_anim,
                                    R.anim.scale_exit_anim
                                )
                            }
                        }
                    }
                    // Reached after every branch, including a failed rule check.
                    activity?.finish()
                } catch (e: Throwable) {
                    LogUtils.d("news_card JumpToQuickApp Exception: " + e.message)
                    activity?.finish()
                }
            }
        })
        // Returns true at once; all work happens in the callback.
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
        // No progress indicator is requested while the check runs.
        return false
    }
}
