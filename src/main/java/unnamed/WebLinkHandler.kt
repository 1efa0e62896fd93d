package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.appinstall.activity.WebActivity
import com.hihonor.hosmananger.appinstall.model.HmCustomData
import com.hihonor.servicecore.click.bean.Link
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.startActivitySafely
import com.hihonor.servicecore.utils.toJson

class WebLinkHandler : LinkClickHandler, DialogAction,
    WebViewClientFactory, LinkChecker {
    companion object {
        @JvmField
        val instance: WebLinkHandler = WebLinkHandler()

        @JvmField
        val sharedInstance: WebLinkHandler = WebLinkHandler()
    }

    /**
     * Checks run in order and the first failure wins: missing package 1003, empty type 20019,
     * non-numeric type 20020, type 0 without appId 20021, launch result other than 1 gives code 1.
     */
    override fun validateLink(ctx: Context, link: Link): LinkCheckResult {
        if (!AppUtils.isExistOfPackage(link.sdkParam?.pkgName)) {
            return LinkCheckResult(
                isValid = false,
                errorCode = 1003,
            )
        }
        val typeSdkStr = link.sdkParam?.parameters?.type
        val appId = link.sdkParam?.parameters?.appId
        if (typeSdkStr.isNullOrEmpty()) {
            return LinkCheckResult(
                isValid = false,
                errorCode = 20019,
            )
        }
        try {
            val type = typeSdkStr.toInt()
            // Only type 0 requires appId; any other number passes with a null appId.
            if (type == 0 &&
                appId.isNullOrEmpty()
            ) {
                LogUtils.d("click_sdkLinkInfoCheckError: parameter appId can not be null")
                return LinkCheckResult(
                    isValid = false,
                    errorCode = 20021,
                )
            }
        } catch (nfe: NumberFormatException) {
            LogUtils.d("click_sdkLinkInfoCheckError: parameter typeSdk can not to int")
            return LinkCheckResult(
                isValid = false,
                errorCode = 20020,
            )
        }

        // These non-null assertions cannot fail here. A null sdkParam or parameters would have
        // left the type null and already returned 20019. For the same reason the second toInt
        // cannot throw.
        val sdkParam = link.sdkParam!!
        val launchResult =
            SdkLinkLauncher.launch(
                ctx,
                typeSdkStr.toInt(),
                appId,
                sdkParam.parameters!!.target,
                sdkParam.extParam?.extra,
            )
        // The launcher reports success only with 1.
        if (launchResult != 1) {
            return LinkCheckResult(
                isValid = false,
                errorCode = 1,
            )
        }
        return LinkCheckResult(isValid = true)
    }

    override fun handleRecall(
        cmd: RequestCommand,
        entry: DialogRecallInfo,
        resourceId: String,
    ) {
        val customData =
            HmCustomData(
                traceId = entry.traceId,
                ifId = entry.ifId,
                proPurpose = entry.proPurpose,
                isH5 = "1",
            )
        // Starts as success with code 0; the failure branch overwrites it through setResult.
        val callResult =
            CallResult().apply {
                code = 0
                data =
                    customData.toJson(HmCustomData::class.java)
            }
        logWebRecallMessage(entry)
        if (handleWebActivity(resourceId, entry)) {
            logWebStartSuccess(callResult)
            // activityStatus is written before the pre-install event is reported with this same
            // entry.
            entry.activityStatus = "0"
        } else {
            SystemUtils2
                .setResult(
                    1,
                    callResult,
                    "start web activity failure",
                )
            entry.activityStatus = "1"
        }
        logWebStartResult(callResult)
        sendPreInstallRecallMsg(entry)
        // A null mediaAppId is sent as an empty string.
        cmd.onRemoteResult("", callResult, entry.mediaAppId ?: "")
    }

    private fun sendPreInstallRecallMsg(entry: DialogRecallInfo) {
        DialogTrackUtils.reportPreInstallEvent(entry, "2")
    }

    private fun logWebStartSuccess(callResult: CallResult) {
        callResult.code = 0
        callResult.msg = "start web activity success"
    }

    private fun logWebStartResult(callResult: CallResult) {
        val data = "ActivityStarter web start callResult: $callResult"
        LogUtils4.info("hos_manager_$data", *arrayOf<Any>())
    }

    private fun logWebRecallMessage(entry: DialogRecallInfo) {
        val data = "ActivityStarter web recall message: idx:${entry.listIndex} mode:${entry.proPurpose}"
        LogUtils4.info("hos_manager_$data", *arrayOf<Any>())
    }

    private fun handleWebActivity(
        resourceId: String,
        entry: DialogRecallInfo,
    ): Boolean {
        val activityIntent =
            Intent(AppContext.appContext(), WebActivity::class.java).apply {
                // Restricting the intent to this app's own package keeps resolution inside the
                // app.
                setPackage(AppContext.appContext().packageName)
                // NEW_TASK is required because the start comes from the application context, not
                // from an Activity. CLEAR_TASK drops any existing task for it.
                flags =
                    (
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                putExtra("resourceStr", resourceId)
                putExtra("listIndex", entry.listIndex)
                putExtra("proPurpose", entry.proPurpose)
                putExtra("hmMediaAppId", entry.mediaAppId)
                putExtra("traceId", entry.traceId)
                putExtra("extra", entry.extra)
            }
        // Resolving first turns a missing activity into false instead of a failed start. True is
        // returned once the start is attempted.
        val webActivity = activityIntent.resolveActivity(AppContext.appContext().packageManager)
        return if (webActivity != null) {
            AppContext.appContext().startActivitySafely(activityIntent)
            true
        } else {
            false
        }
    }

    override fun lock() {
        // noop
    }

    override fun unlock() {
        // noop
    }

    override fun onError(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e)
    }
}
