/*
 * Handles a dialog recall command by trying to open the app's own web activity and reporting the
 * outcome back through the command. startDialogActivity builds a CallResult carrying JSON custom
 * data marked as H5, launches the activity if it resolves, and sets the result message and the
 * entry's activityStatus. It then logs, reports a pre-install event and finally calls the command
 * back.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.appinstall.model.HmCustomData
import com.hihonor.servicecore.click.bean.Link
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.startActivitySafely
import com.hihonor.servicecore.utils.toJson

class WebLinkHandler : RecallHandler {
    companion object {
        @JvmField
        val instance: WebLinkHandler = WebLinkHandler()

        @JvmField
        val sharedInstance: WebLinkHandler = WebLinkHandler()
    }

    /** Checks and launches an SDK link (link type 4); it lives in SdkLinkHandler. */
    fun validateLink(ctx: Context, link: Link): ClickResult = SdkLinkHandler.validateLink(ctx, link)

    override fun startDialogActivity(
        cmd: RequestCommand,
        entry: DialogRecallInfo,
        resourceId: String,
    ) {
        // isH5 is fixed to "1"; the other fields are copied from the recall entry.
        val customData =
            HmCustomData(
                traceId = entry.traceId,
                ifId = entry.ifId,
                proPurpose = entry.proPurpose,
                isH5 = "1",
            )
        // The result starts as code 0 with the custom data serialized to JSON; the branch below
        // then fills in the outcome.
        val callResult =
            CallResult().apply {
                code = 0
                data =
                    customData.toJson(HmCustomData::class.java)
            }
        logWebRecallMessage(entry)
        // The result is true when the intent resolved to an activity, whatever the start call
        // itself did.
        if (handleWebActivity(resourceId, entry)) {
            logWebStartSuccess(callResult)
            // The entry is passed to the pre-install report only after its status is set here.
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
        // The callback comes last, so it carries the final code and message; a null media app id
        // is sent as an empty string.
        cmd.onRemoteResult("", callResult, entry.mediaAppId ?: "")
    }

    private fun sendPreInstallRecallMsg(entry: DialogRecallInfo) {
        DialogTrackUtils.reportPreInstallEvent(entry, "2")
    }

    /**
     * Only sets code 0 and the success message; nothing is logged here.
     */
    private fun logWebStartSuccess(callResult: CallResult) {
        callResult.code = 0
        callResult.msg = "start web activity success"
    }

    /**
     * Logs the whole CallResult, through its string form, under a hos_manager_ prefix.
     */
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
            Intent().setClassName(AppContext.appContext(), "com.hihonor.hosmananger.appinstall.activity.WebActivity").apply {
                setPackage(AppContext.appContext().packageName)
                // NEW_TASK is needed when starting from the application context, and CLEAR_TASK
                // clears any existing task for the activity first.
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
        // If no installed activity matches, the method returns false without attempting a start.
        val webActivity = activityIntent.resolveActivity(AppContext.appContext().packageManager)
        return if (webActivity != null) {
            AppContext.appContext().startActivitySafely(activityIntent)
            true
        } else {
            false
        }
    }

    /**
     * Empty, as is unlock; neither holds any state.
     */
    fun lock() {
        // noop
    }

    fun unlock() {
        // noop
    }

    /**
     * Logs at error level under a fixed tag and does not rethrow.
     */
    fun onError(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e)
    }
}
