/*
 * Handles deep links with scheme servicecardcenter and path /subject_detail. match picks these
 * intents. dispatch runs a privacy rule chain, and when the chain reports success it reads the
 * subject code and extras from the intent and starts the subject detail screen. The calling
 * activity is finished whether the check passes or fails. The chain is kept in a field so that
 * reset can release it.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.dispatch

import android.app.Activity
import android.content.Intent
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.activity.RecommendSubjectDetailActivity
import com.hihonor.servicecore.utils.LogUtils
import unnamed.DispatchRuleFactory2 as DispatchRuleFactory

class SubjectDetailDispatchPresenter : IDispatchPresenter {

    /**
     * Holds the chain created by the latest dispatch; it is null before any dispatch and after
     * reset.
     */
    private var dispatchRule: IDispatchRule? = null

    /**
     * The delay is ignored; dispatch always starts the check at once.
     */
    override fun setDelayTime(delay: Long) {
        // do nothing
    }

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("NewsCard dispatch start")
        showProgress()

        // The chain is stored before checkRule runs, so reset can reach it while the check is
        // still pending.
        DispatchRuleFactory.createDispatchRuleChain("privacyDispatchRule").also { dispatchRule = it }.checkRule(
            activity,
            intent,
            object : RuleCheckCallBck {
                override fun onCheckRuleFinished(result: Boolean) {
                    LogUtils.d(" onCheckRuleFinished result is $result")
                    if (result) {
                        activity?.let {
                            // The subject code comes from the URI query and may be null. The other
                            // string extras default to an empty string.
                            val subjectCode = intent?.data?.getQueryParameter(
                                SUBJECT_CODE_QUERY_PARAMETER_NAME
                            )
                            val jumpSource = intent?.getStringExtra(
                                JUMP_SOURCE_EXTRA_NAME
                            )
                            val spId = intent?.getStringExtra(SP_ID_EXTRA_NAME) ?: ""
                            val spName = intent?.getStringExtra(SP_NAME_EXTRA_NAME) ?: ""
                            // If the floor extra is missing or empty, it is derived from the jump
                            // source. For example, kingKongBooth gives 20.
                            val floor = (intent?.getStringExtra(FLOOR_EXTRA_NAME) ?: "").ifEmpty {
                                        getSourceValue4JumpSource(jumpSource)
                                    }
                            val kingKongId = intent?.getStringExtra(KING_KONG_ID_EXTRA_NAME) ?: ""
                            val kingKongName = intent?.getStringExtra(KING_KONG_NAME_EXTRA_NAME) ?: ""
                            RecommendSubjectDetailActivity.start4Deeplink(
                                activity, subjectCode, jumpSource, spId,
                                spName, floor, kingKongId, kingKongName
                            )
                        }
                    }

                    // This runs outside the result check, so the activity closes on failure too,
                    // and after the detail launch on success.
                    activity?.finish()
                }
            }
        )
        // Returns true at once; the outcome of the rule check arrives later through the callback.
        return true
    }

    // Maps the jump source to the floor value used when no floor extra is given.
    private fun getSourceValue4JumpSource(jumpSource: String?): String =
        when (jumpSource) {
            "home_recommended_service_page" -> "10"
            "kingKongBooth" -> "20"
            "RecommendPermanent" -> "21"
            else -> {
                // An unknown or null jump source gives an empty floor value.
                LogUtils.e("getSourceValue4JumpSource failure invalid jumpSource")
                ""
            }
        }

    override fun match(intent: Intent?): Boolean {
        if (intent != null) {
            // Both the scheme and the path must match exactly; an intent without data fails both
            // comparisons.
            if (intent.data?.scheme == SCHEME_SUBJECT_DETAIL && intent.data?.path ==
                PATH_SUBJECT_DETAIL
            ) {
                return true
            }
        }
        return false
    }

    /**
     * This presenter shows no UI and no progress of its own.
     */
    override fun shouldShowUI(intent: Intent?): Boolean = false

    override fun shouldShowProgress(intent: Intent?): Boolean = false

    override fun reset(activity: Activity?) {
        dispatchRule?.resetRule()
        dispatchRule = null
    }

    companion object {
        private const val SUBJECT_CODE_QUERY_PARAMETER_NAME = "subjectCode"
        private const val SCHEME_SUBJECT_DETAIL = "servicecardcenter"
        private const val PATH_SUBJECT_DETAIL = "/subject_detail"
        private const val FLOOR_EXTRA_NAME = "floor"
        private const val JUMP_SOURCE_EXTRA_NAME = "jump_source"
        private const val SP_ID_EXTRA_NAME = "sp_id"
        private const val SP_NAME_EXTRA_NAME = "sp_name"
        private const val KING_KONG_ID_EXTRA_NAME = "kingkongId"
        private const val KING_KONG_NAME_EXTRA_NAME = "kingkongName"
    }
}
