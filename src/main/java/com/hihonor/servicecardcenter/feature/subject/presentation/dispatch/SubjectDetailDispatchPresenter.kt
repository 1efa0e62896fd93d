/*
 * Routes deep links with scheme "servicecardcenter" and path "/subject_detail" to
 * RecommendSubjectDetailActivity. A caller uses match to pick this presenter, then dispatch.
 * Dispatch aborts any earlier rule check, builds a privacy rule chain and hands it a callback.
 * Only a passing result copies the link's query parameters and extras into a new intent and starts
 * the detail screen. The dispatching activity is finished in either case, and dispatchRule is the
 * one piece of state that dispatch and reset share.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.dispatch

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.StartFlagsSetter
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.startActivitySafely
import androidx.core.os.bundleOf
import unnamed.DispatchRuleFactory2

class SubjectDetailDispatchPresenter : IDispatchPresenter {
    /**
     * Holds the chain of the current dispatch so that reset can abort a check that is still
     * pending.
     */
    private var dispatchRule: IDispatchRule? = null

    override fun shouldShowProgress(intent: Intent?): Boolean {
        return false
    }

    override fun shouldShowUI(intent: Intent?): Boolean {
        return false
    }

    /**
     * 调起专题详情界面
     */
    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("NewsCard dispatch start")
        // Aborts a check left over from an earlier dispatch before the new chain replaces it.
        reset() //重置dispatchRule对象

        dispatchRule = DispatchRuleFactory2.createDispatchRuleChain(RULE_PRIVACY_CHECK)

        val ruleCheckListener = object : RuleCheckCallBck { //规则校验处理回调
            // On a false result no intent is built, but the activity is still finished below.
            override fun onCheckRuleFinished(result: Boolean) {
                LogUtils.d(" onCheckRuleFinished result is $result")
                if (result) {
                    activity?.let {
                        var subjectCode: String? = null
                        var channel: String? = null
                        // getQueryParameter throws on opaque URIs; both values then stay null and
                        // the launch still goes ahead with null extras.
                        try {
                            subjectCode = intent?.data?.getQueryParameter(SUBJECT_CODE_QUERY_PARAMETER_NAME)
                            channel = intent?.data?.getQueryParameter("channel")
                        } catch (e: Exception) {
                            LogUtils.e("jump2SubjectDetailActivity Failure,msg = ${e.message}")
                        }
                        val jumpSource = intent?.getStringExtra(JUMP_SOURCE_EXTRA_NAME)
                        val spId = intent?.getStringExtra(SP_ID_EXTRA_NAME) ?: ""
                        val spName = intent?.getStringExtra(SP_NAME_EXTRA_NAME) ?: ""
                        // 未指定楼层时按跳转来源取值
                        val floor =
                            (intent?.getStringExtra(FLOOR_EXTRA_NAME) ?: "").ifEmpty {
                                // Used only when the "floor" extra is missing or empty:
                                // jump_source "kingKongBooth" gives "20", while a null or unknown
                                // source logs an error and leaves floor as "".
                                when (jumpSource) {
                                    "home_recommended_service_page" -> "10"
                                    "kingKongBooth" -> "20"
                                    "RecommendPermanent" -> "21"
                                    else -> {
                                        LogUtils.e("getSourceValue4JumpSource failure invalid jumpSource")
                                        ""
                                    }
                                }
                            }
                        val kingkongId = intent?.getStringExtra(KING_KONG_ID_EXTRA_NAME) ?: ""
                        val kingkongName = intent?.getStringExtra(KING_KONG_NAME_EXTRA_NAME) ?: ""
                        LogUtils.i("start4Deeplink subjectCode = %s,jumpSource = %s", subjectCode, jumpSource)
                        // Built from jumpSource and applied to startIntent just before the launch.
                        val flagSetter = StartFlagsSetter(jumpSource)
                        val startIntent = Intent(it, RecommendSubjectDetailActivity::class.java)
                        startIntent.putExtras(
                            bundleOf(
                                "deeplink_jump_subject_code" to subjectCode,
                                "is_from_deeplink" to true,
                                "jump_source" to jumpSource,
                                "sp_id" to spId,
                                "sp_name" to spName,
                                "from_floor" to floor,
                                "kingkongId" to kingkongId,
                                "kingkongName" to kingkongName,
                                "channel" to channel
                            )
                        )
                        flagSetter.invoke(startIntent)
                        it.startActivitySafely(startIntent, null)
                    }
                }
                // Runs whether or not the check passed; with a null activity it does nothing.
                activity?.finish()
            }
        }
        // If the factory returned null, the callback never fires, so the activity is not finished
        // here, yet dispatch still returns true.
        dispatchRule?.checkRule(activity, intent, ruleCheckListener)
        return true
    }

    override fun reset(activity: Activity?) {
        // Stops any pending check and drops the chain so that a later dispatch starts fresh.
        dispatchRule?.abort()
        dispatchRule = null
    }

    override fun match(intent: Intent?): Boolean {
        if (intent?.data?.scheme == SCHEME_SUBJECT_DETAIL &&
            intent.data?.path == PATH_SUBJECT_DETAIL
        ) {
            return true
        }
        return false
    }

    /**
     * The delay is ignored.
     */
    override fun setDelayTime(delayTime: Long) {
    }

    companion object {
        private const val SCHEME_SUBJECT_DETAIL = "servicecardcenter"
        private const val PATH_SUBJECT_DETAIL = "/subject_detail"
        private const val SUBJECT_CODE_QUERY_PARAMETER_NAME = "subjectCode"
        private const val JUMP_SOURCE_EXTRA_NAME = "jump_source"
        private const val SP_ID_EXTRA_NAME = "sp_id"
        private const val SP_NAME_EXTRA_NAME = "sp_name"
        private const val FLOOR_EXTRA_NAME = "floor"
        private const val KING_KONG_ID_EXTRA_NAME = "kingkongId"
        private const val KING_KONG_NAME_EXTRA_NAME = "kingkongName"
        /**
         * Name passed to DispatchRuleFactory2 to choose which rule chain to build.
         */
        private const val RULE_PRIVACY_CHECK = "privacyDispatchRule"
    }
}
