/*
 * Routes servicecardcenter links to the service card screen. match accepts a link by scheme and
 * path. dispatch then runs the rule chain held in dispatchRule. When the chain's callback reports
 * success, dispatch copies query parameters and caller extras into an explicit Intent for
 * ServiceCardActivity and starts it; the calling activity is finished whatever the outcome. Any
 * chain left from an earlier dispatch is aborted through reset first, so at most one is live.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation

import android.app.Activity
import android.content.Intent
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter
import com.hihonor.servicecardcenter.base.dispatch.IDispatchRule
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.startActivitySafely
import org.json.JSONObject
import unnamed.DispatchRuleFactory2

class ServiceCardDispatchPresenter : IDispatchPresenter {
    companion object {private const val TAG = "ServiceCardDispatchPresenter"
        private const val SCHEME_SERVICE_CENTER = "servicecardcenter"
        private const val PATH_SERVICE_CENTER_CARD = "/servicecard"
        private const val PATH_SERVICE_CENTER_CARD_DEEPLINK = "/cp"
        /**
         * Value of the useStaticPic query parameter that makes parseYoyoPush copy its extras; any
         * other value, or none, copies nothing.
         */
        const val IS_USE_STATIC_PIC = "1"
    }
    /**
     * Rule chain of the current dispatch; replaced on each dispatch and set back to null by reset.
     */
    private var dispatchRule: IDispatchRule? = null
    /**
     * Splits on commas with no trimming or filtering, e.g. "a,,b" gives [a, "", b]. A null input
     * becomes "" and so yields a one-element list holding an empty string, never an empty list.
     */
    private fun getArrayList(resultStr: String?): ArrayList<String> {
        val resultList: ArrayList<String> = ArrayList()
        val safeResultStr = resultStr.orEmpty()
        val str = safeResultStr.split(",")
        for (e in str) {
            resultList.add(e)
        }
        LogUtils.d(" ServiceCardDispatchPresenter getArrayList resultList = " + resultList.toString() + " ")
        return resultList
    }

    /**
     * Aborts the running chain before dropping it, so a pending callback from an earlier dispatch
     * is stopped rather than left to act.
     */
    override fun reset(activity: Activity?) {
        dispatchRule?.abort()
        dispatchRule = null
    }

    /**
     * Called after card_detail_jump_source is set from the caller's extras, so a non-empty
     * jumpSource query parameter overwrites it. reportType is written even when absent (as null).
     * param is every query parameter as JSON, e.g. ?a=1&b=2 gives {"a":"1","b":"2"}; a repeated
     * name keeps only its first value.
     */
    private fun parseReportType(intent: Intent?, destination: Intent) {
        try {
            val reportTypeValue = intent?.data?.getQueryParameter("reportType")
            destination.putExtra("reportType", reportTypeValue)
            val jumpSource = intent?.data?.getQueryParameter("jumpSource")
            if (!jumpSource.isNullOrEmpty()) {
                destination.putExtra("card_detail_jump_source", jumpSource)
            }
            val json = JSONObject()
            intent?.data?.queryParameterNames?.forEach {
                json.put(it, intent.data?.getQueryParameter(it))
            }
            destination.putExtra("param", json.toString())
        } catch (e: Exception) {
            Logger.e(TAG, "parseReportType fail: ${e.message}")
        }

    }

    /**
     * Adds materialId and traceId only when useStaticPic is exactly "1"; they are copied as found,
     * so either may be null.
     */
    private fun parseYoyoPush(intent: Intent?, destination: Intent) {
        try {
            val useStaticPic = intent?.data?.getQueryParameter("useStaticPic")
            if (useStaticPic == IS_USE_STATIC_PIC) {
                Logger.i(TAG, "parse yoyo deeplink:${intent?.data}")
                val materialId = intent?.data?.getQueryParameter("materialId")
                val traceId = intent?.data?.getQueryParameter("traceId")
                destination.putExtra("useStaticPic", useStaticPic)
                destination.putExtra("materialId", materialId)
                destination.putExtra("traceId", traceId)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "parseYoyoPush fail: ${e.message}")
        }
    }

    /**
     * Returning true means the link is rejected: only a /cp path with an empty or missing cpId or
     * serviceId returns true. Other paths, complete /cp links and any error while reading
     * parameters return false and let dispatch go on.
     */
    private fun validateDeeplink(intent: Intent?): Boolean {
        LogUtils.d("validate intent ${intent?.data}")
        if (intent?.data?.path != PATH_SERVICE_CENTER_CARD_DEEPLINK) {
            return false
        }

        try {
            val serviceId = intent?.data?.getQueryParameter("serviceId") ?: ""
            val cpId = intent?.data?.getQueryParameter("cpId") ?: ""
            if (cpId.isEmpty() || serviceId.isEmpty()) {
                LogUtils.i("cpId or serviceId is empty")
                return true
            }
        } catch (throwable: Throwable) {
            LogUtils.e(throwable, "validate dp")
        }
        return false
    }

    override fun dispatch(activity: Activity?, intent: Intent?): Boolean {
        LogUtils.d("dispatch start ServiceCardActivity $activity")
        reset()
        // The chain is built anew for each dispatch, so rule state never carries over between
        // intents.
        dispatchRule = DispatchRuleFactory2.createDispatchRuleChain("AccountLoginDispatchRule")
        dispatchRule?.checkRule(activity, intent, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(result: Boolean) {
                LogUtils.d("onCheckRuleFinished result is $result")
                // Checked before the rule result, so an incomplete /cp link only finishes the
                // activity, even when the rules pass.
                if (validateDeeplink(intent)) {
                    activity?.finish()
                    return
                }
                // A failed rule check launches nothing and falls through to finish below.
                if (result) {
                    try {
                        val jumpType = intent?.data?.getQueryParameter("jump_type")
                        val serviceKey = intent?.data?.getQueryParameter("service_key")
                        val isShowAppInfo = intent?.data?.getQueryParameter("is_show_appinfo")
                        val serviceId = intent?.data?.getQueryParameter("serviceId")
                        val cardId = intent?.data?.getQueryParameter("cardId")
                        val cpId = intent?.data?.getQueryParameter("cpId")
                        val spName = intent?.getStringExtra("sp_name") ?: ""
                        val spId = intent?.getStringExtra("sp_id") ?: ""
                        val floor = intent?.getStringExtra("floor") ?: ""
                        val fromTag = intent?.getStringExtra("from_tag") ?: ""
                        val source = intent?.getStringExtra("card_detail_jump_source") ?: ""
                        val categoryName = intent?.getStringExtra("categoryName") ?: ""
                        val dispatchIntent = Intent().setClassName(activity, "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity")
                        val operationResource = intent?.getParcelableExtra<OperationResource>("operation_resource")

                        // The new task is cleared only when no operation resource was passed and
                        // the extra source is not "TaskRewardsH5"; either one keeps the caller's
                        // task. This uses the extra only, not the jumpSource query value applied
                        // later.
                        if ((operationResource == null) && (source != "TaskRewardsH5")) {
                            dispatchIntent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }

                        if (operationResource != null) {
                            dispatchIntent.putExtra("operation_resource", operationResource)
                        }
                        // Both service_id and service_key always get a list, with one empty entry
                        // when the parameter is missing, so the receiver never gets null.
                        dispatchIntent.putStringArrayListExtra("service_id", getArrayList(serviceId))
                        dispatchIntent.putExtra("card_id", cardId)
                        dispatchIntent.putExtra("jump_type", jumpType)
                        dispatchIntent.putStringArrayListExtra(
                            "service_key",
                            getArrayList(serviceKey)
                        )
                        dispatchIntent.putExtra("is_show_appinfo", isShowAppInfo)
                        // Extras are renamed on the way through: sp_name goes out as from_tag,
                        // sp_id as from_id and from_tag as from_key.
                        dispatchIntent.putExtra("from_tag", spName)
                        dispatchIntent.putExtra("from_id", spId)
                        dispatchIntent.putExtra("floor", floor)
                        dispatchIntent.putExtra("from_key", fromTag)
                        dispatchIntent.putExtra("card_detail_jump_source", source)
                        dispatchIntent.putExtra("categoryName", categoryName)
                        dispatchIntent.putExtra("cpId", cpId)
                        val deeplink = intent?.data?.toString() ?: ""
                        dispatchIntent.putExtra("deeplink", deeplink)
                        // True only for the /cp path; a /servicecard link gives false.
                        dispatchIntent.putExtra(
                            "is_from_cp",
                            intent?.data?.path == PATH_SERVICE_CENTER_CARD_DEEPLINK
                        )
                        // Trimmed when present; a missing wi or cid is put as a null extra.
                        val wi = intent?.data?.getQueryParameter("wi")?.trim()
                        dispatchIntent.putExtra("wi", wi)
                        val cid = intent?.data?.getQueryParameter("cid")?.trim()
                        dispatchIntent.putExtra("cid", cid)
                        parseYoyoPush(intent, dispatchIntent)
                        parseReportType(intent, dispatchIntent)
                        activity?.startActivitySafely(dispatchIntent)
                    } catch (throwable: Throwable) {
                        LogUtils.e("dispatch has a Exception! And the exception is ${throwable.message}")
                    }
                }
                // Runs after the rule result in every case: after a launch, after a caught failure
                // and after a failed check.
                activity?.finish()
            }
        })
        // Always true, whatever the rules later decide, since the outcome is only known through
        // the callback.
        return true
    }

    /**
     * Only scheme and path are compared; host and query are ignored, and a null intent or data
     * gives false.
     */
    override fun match(intent: Intent?): Boolean {
        var result = false
        if (intent != null) {
            if (intent.data?.scheme == SCHEME_SERVICE_CENTER
                && (intent.data?.path == PATH_SERVICE_CENTER_CARD || intent.data?.path == PATH_SERVICE_CENTER_CARD_DEEPLINK)
            ) {
                result = true
            }
        }
        return result
    }

    /**
     * The progress indicator is always requested, no other UI is shown, and the preview delay is
     * ignored.
     */
    override fun shouldShowProgress(intent: Intent?) = true

    override fun setDelayTime(previewTime: Long) {}

    override fun shouldShowUI(intent: Intent?) = false
}
