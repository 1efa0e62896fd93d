/*
 * Handles intents whose URI has the servicecardcenter scheme and the /main path. It runs the
 * AccountLoginDispatchRule chain and, if the chain passes, starts LauncherActivity. dispatch first
 * calls reset to abort any earlier chain, then does all of its forwarding inside the rule
 * callback. Before forwarding, the incoming intent gets a from_tag extra taken from the URI if it
 * has none, the channel parameter is copied, and parseDirectService may attach a push parameter
 * object.
 */
package com.hihonor.servicecardcenter.dispatch.presenter

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.activity.LauncherActivity
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.push.direct.bean.DirectServiceParam
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.startActivitySafely
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory

class MainPageDispatchPresenter : IDispatchPresenter {

    private val SCHEME_SERVICE_CENTER = "servicecardcenter"
    private val PATH_SERVICE_CENTER_MAIN = "/main"

    /**
     * Chain built on each dispatch; it is kept so that reset can abort it before a new one
     * replaces it.
     */
    private var dispatchRule: IDispatchRule? = null

    companion object {
        private const val TAG = "MainPageDispatchPresenter"
    }

    /**
     * Returns true at once whatever the rule outcome; navigation and finishing happen only when
     * the chain reports back through onCheckRuleFinished.
     */
    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        Logger.i(TAG, "dispatch start LauncherActivity")
        reset(activity)
        dispatchRule = DispatchRuleFactory.createDispatchRuleChain("AccountLoginDispatchRule")
        dispatchRule?.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                Logger.i(TAG, "onCheckRuleFinished result is $result")
                if (result) {
                    // With no incoming intent, a plain intent to LauncherActivity is started, so
                    // no from_tag, channel or push extras are added.
                    if (intent == null) {
                        val defaultIntent = Intent(activity, LauncherActivity::class.java)
                        if (activity != null) {
                            activity.startActivitySafely(defaultIntent)
                        }
                    } else {
                        if (activity != null) {
                            // Redirects the incoming intent itself to LauncherActivity, keeping
                            // its data URI and extras.
                            intent.setClass(activity, LauncherActivity::class.java)
                        }
                        // An exception while reading the URI is logged and skipped, so
                        // LauncherActivity is still started with whatever extras were set before
                        // it.
                        try {
                            var fromTag = intent.getStringExtra("from_tag")
                            // from_tag is chosen in order: an existing extra wins, then the
                            // fromTag query parameter, then a mapping of jump_destination. For
                            // example, jump_destination=5 with neither of the others gives
                            // CardService, while any value other than 4, 5, 0 or 1 leaves from_tag
                            // unset.
                            if (fromTag.isNullOrEmpty() || fromTag.isNullOrBlank()) {
                                var thirdPartFromTag = intent.data?.getQueryParameter("fromTag")
                                if (!thirdPartFromTag.isNullOrEmpty()) {
                                    Logger.i(TAG, "onCheckRuleFinished thirdPartFromTag = $thirdPartFromTag")
                                    intent.putExtra("from_tag", thirdPartFromTag)
                                } else {
                                    val jumpDestination = intent.data?.getQueryParameter("jump_destination")
                                    if (!jumpDestination.isNullOrEmpty()) {
                                        if (jumpDestination == "4") {
                                            intent.putExtra("from_tag", "MainPageRecommend")
                                        }
                                        if (jumpDestination == "5") {
                                            intent.putExtra("from_tag", "CardService")
                                        }
                                        if (jumpDestination == "0") {
                                            intent.putExtra("from_tag", "FastApp")
                                        }
                                        if (jumpDestination == "1") {
                                            intent.putExtra("from_tag", "SmallGames")
                                        }
                                    }
                                }
                            }
                            val channel = intent.data?.getQueryParameter("channel")
                            if (!channel.isNullOrEmpty()) {
                                Logger.i(TAG, "onCheckRuleFinished channel = $channel")
                                intent.putExtra("channel", channel)
                            }
                            parseDirectService(intent)
                        } catch (e: Exception) {
                            Logger.e(TAG, "onCheckRuleFinished exception is $e")
                        }
                        // Clears every flag the incoming intent carried, so none of them apply
                        // when LauncherActivity is started.
                        intent.flags = 0
                        if (activity != null) {
                            activity.startActivitySafely(intent)
                        }
                    }
                }
                // Runs for both outcomes, so a failed rule closes the activity without starting
                // anything.
                activity?.finish()
            }

        })
        return true
    }

    override fun reset(activity: Activity?) {
        dispatchRule?.abort(activity)
        dispatchRule = null
    }

    override fun match(intent: Intent?): Boolean {
        Logger.d(TAG, "uri: %s", intent?.data.toString())
        try {
            // The elvis operator binds before ==, so a missing path compares as an empty string
            // and does not match /main.
            return intent != null &&
                    intent.data?.scheme == SCHEME_SERVICE_CENTER &&
                    intent.data?.path ?: "" == PATH_SERVICE_CENTER_MAIN
        } catch (e: Throwable) {
            Logger.e(TAG, "get scheme or path error")
        }
        return false
    }

    /**
     * 判断是否从推送跳转而来
     *
     * @param intent intent
     */
    private fun parseDirectService(intent: Intent) {
        try {
            val jumpSource = intent.data?.getQueryParameter("jump_source")
            Logger.d(TAG, "parseDirectService: %s", intent.data.toString())
            // Only a jump_source of 52 or 53 produces a DirectServiceParam. Its fields copy the
            // matching query parameters and are null where a parameter is absent.
            if (jumpSource == "52" ||
                jumpSource == "53") {
                val param = DirectServiceParam()
                param.jumpSource = jumpSource
                param.serviceId = intent.data?.getQueryParameter("service_id")
                param.secondDp = intent.data?.getQueryParameter("second_dp")
                param.batchId = intent.data?.getQueryParameter("batch_id")
                param.cid = intent.data?.getQueryParameter("cid")
                param.wi = intent.data?.getQueryParameter("wi")
                intent.putExtra("push_direct_service_param", param)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "parseDirectService fail : $e")
        }
    }

    /**
     * This presenter shows no progress or UI of its own, and setDelayTime below ignores its
     * argument.
     */
    override fun shouldShowProgress(intent: Intent?): Boolean {
        return false
    }

    override fun shouldShowUI(intent: Intent?): Boolean {
        return false
    }

    override fun setDelayTime(delay: Long) {

    }
}
