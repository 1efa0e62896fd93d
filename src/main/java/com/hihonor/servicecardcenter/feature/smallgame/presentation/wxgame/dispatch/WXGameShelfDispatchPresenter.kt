/*
 * Opens the mini-game shelf screen from a deep link, but only after a privacy rule check passes.
 * match accepts only the servicecardcenter scheme with path /wx_game_shelf, and only on a device
 * that is neither a pad nor a landscape device. dispatch builds a rule chain and keeps it in
 * dispatchRule so reset can abort it. A callback handles the check's outcome: on success it reads
 * the extras and query parameters, starts WXGameShelfActivity, then finishes the dispatching
 * activity; on failure it only finishes it.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame.dispatch

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame.WXGameShelfActivity
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory
import unnamed.getQueryParam

/**
 * desc   : 小游戏货架 URL 分发类
 */
class WXGameShelfDispatchPresenter : IDispatchPresenter {
    /**
     * Aborts the rule chain kept from the last dispatch and clears the field, so at most one chain
     * is held at a time.
     */
    override fun reset(activity: Activity?) {
        dispatchRule?.abort()
        dispatchRule = null
    }
    override fun shouldShowProgress(intent: Intent?): Boolean {
        return false
    }

    override fun shouldShowUI(intent: Intent?): Boolean {
        return false
    }

    private var dispatchRule: IDispatchRule? = null
    /**
     * Returns true as soon as the check is started; whether the shelf opens is decided only in
     * onCheckRuleFinished.
     */
    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        Logger.d(TAG, "NewsCard dispatch start")
        reset()
        val rule = DispatchRuleFactory.createDispatchRuleChain(RULE_PRIVACY_CHECK)
        dispatchRule = rule
        rule.checkRule(
            activity,
            intent,
            object : RuleCheckCallBck {
                override fun onCheckRuleFinished(result: Boolean) {
                    Logger.d(TAG, (" onCheckRuleFinished result is $result"))
                    if (!result) {
                        activity?.finish()
                        return
                    }
                    activity?.let { myActivity ->
                        try {
                            // parseStringExtra maps missing or non-string extras to empty strings,
                            // so the ids and names passed on are never null.
                            val spId = parseStringExtra(intent, SP_ID_EXTRA_NAME)
                            val spName = parseStringExtra(intent, SP_NAME_EXTRA_NAME)
                            val kingkongId = parseStringExtra(intent, KING_KONG_ID_EXTRA_NAME)
                            val kingkongNameId = parseStringExtra(intent, KING_KONG_NAME_EXTRA_NAME)
                            val wi = intent.getQueryParam(DP_PARAM_WI)
                            val cid = intent.getQueryParam(DP_PARAM_CID)
                            // channel is read directly from the URI; when the parameter is absent
                            // it is null and is passed on as an empty string.
                            val channel = intent?.data?.getQueryParameter("channel")
                            WXGameShelfActivity.start(
                                myActivity, spId, spName, kingkongId, kingkongNameId, wi, cid, channel.orEmpty(),
                            )
                        } catch (e: Exception) {
                            Logger.e(TAG, "throw new UnsupportedOperationException")
                        }
                    } ?: Logger.e(TAG, "EBookShelfDispatchPresenter activity is null")
                    // Reached whether the start succeeded or threw, so the dispatching activity is
                    // finished after any passed check.
                    activity?.finish()
                }
            },
        )
        return true
    }

    /**
     * 读取字符串类型的 extra，intent 为空、取值失败时返回空串
     */
    private fun parseStringExtra(intent: Intent?, extraName: String): String {
        if (intent == null) {
            LogUtils.e("parseExtraError intent is Null")
            return ""
        }
        return try {
            // Both a missing key and a non-string value make the cast throw, and the catch turns
            // either into "": an Int stored under sp_id yields "".
            intent.extras?.get(extraName) as String
        } catch (e: Exception) {
            LogUtils.e("parseExtraError extraName = $extraName msg = ${e.message}")
            ""
        }
    }

    override fun setDelayTime(delayTime: Long) {
        //议长时间暂时不用
    }

    override fun match(intent: Intent?): Boolean {
        if (intent?.data?.scheme == SCHEME_SUBJECT_DETAIL &&
            intent.data?.path == PATH_EBOOK_SHELF &&
            !DeviceUtils.isPad() &&
            !DeviceUtils.isLandScapeDevice()
        ) {
            return true
        }
        return false
    }

    companion object {
        private const val TAG = "WXGameShelfDispatchPresenter"
        private const val SCHEME_SUBJECT_DETAIL = "servicecardcenter"
        private const val PATH_EBOOK_SHELF = "/wx_game_shelf"

        private const val SP_ID_EXTRA_NAME = "sp_id"
        private const val SP_NAME_EXTRA_NAME = "sp_name"
        private const val KING_KONG_ID_EXTRA_NAME = "kingkongId"
        private const val KING_KONG_NAME_EXTRA_NAME = "kingkongName"
        private const val DP_PARAM_WI = "wi"
        private const val DP_PARAM_CID = "cid"

        private const val RULE_PRIVACY_CHECK = "privacyDispatchRule"
    }
}
