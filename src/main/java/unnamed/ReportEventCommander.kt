/*
 * Serves report-event calls through two entry points, and both hand the work to
 * ReportEventRepository.report. request blocks the caller until the repository answers or two
 * seconds pass. executeCmd returns at once, checks the inputs on an IO coroutine, and reports only
 * if every check passes. Only executeCmd passes the caller's command along, so results and errors
 * can go back through onRemoteResult.
 */
package unnamed

import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.provider.model.CPResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class ReportEventCommander : BaseCommander(), CpRequestService {

    @Throws(InterruptedException::class)
    override fun request(
        packageName: String?, mediaAppVersion: String, params: String?
    ): CPResponse<String>? {
        LogUtils4.warn(
            "hos_manager_" +
                "ReportEventCommander-> doExecuteMethod is Reserved interface, " + "params length:" + params?.length
        )
        // Stays null if the report itself yields null; it is only assigned inside the blocking
        // block below.
        var response: CPResponse<String>? = null
        // runBlocking holds the calling thread until the wait below ends, so request returns only
        // after a result or a timeout.
        runBlocking {
            try {
                // The async runs in GlobalScope, not as a child of this block. So a timeout ends
                // only the wait; the report keeps running.
                withTimeout(2000L) {
                    response = GlobalScope.async {
                        ReportEventRepository.report("", params, null)
                    }.await()
                }
            } catch (e: TimeoutCancellationException) {
                // On timeout the caller gets code 6006, the exception message as text, and null
                // data.
                response =
                    CPResponse(6006, e.message.toString(), null)
            }
        }
        return response
    }

    override fun executeCmd(
        requestPkgName: String, appSign: String, sdkVersionCode: Int, requestCommand: RequestCommand
    ) {
        LogUtils4.warn(
            "hos_manager_" + "ReportEventCommander ReportEventCommander-> params:${requestCommand.params}"
        )
        // Runs on the IO dispatcher, so executeCmd does not wait for validation or reporting.
        // Outcomes reach the caller only through the command's callbacks.
        GlobalScope.launch(Dispatchers.IO) {
            val packageName = requestPkgName
            val iRequestCallback = requestCommand
            val sdkVersionSc = "$sdkVersionCode"
            val callResult = CallResult()
            // Validate the request; on failure the caller is notified and nothing is reported.
            val params = iRequestCallback.params
            var paramsValid = false
            // Checks run in order: params, then package name, then SDK version. Only the first
            // failure is sent back, with code 6002 and a message naming the bad field.
            if (params.isNullOrBlank()) {
                SystemUtils2.setResult(6002, callResult, "Illegal parameter: params is Null Or Blank")
                iRequestCallback.onRemoteResult("reportEvent", callResult, packageName)
                LogUtils4.warn(
                    "hos_manager_" + "recall: " + "reportEvent" + "-> checkParams:" + callResult.msg
                )
            } else if (packageName.isBlank()) {
                SystemUtils2.setResult(6002, callResult, "Illegal parameter: packName is Blank")
                iRequestCallback.onRemoteResult("reportEvent", callResult, packageName)
                LogUtils4.warn(
                    "hos_manager_" + "recall: " + "reportEvent" + "-> checkParams:" + callResult.msg
                )
            } else if (sdkVersionSc.isNullOrBlank()) {
                SystemUtils2.setResult(6002, callResult, "Illegal parameter: sdkVersionCode is Null Or Blank")
                iRequestCallback.onRemoteResult("reportEvent", callResult, packageName)
                LogUtils4.warn(
                    "hos_manager_" + "recall: " + "reportEvent" + "-> checkParams:" + callResult.msg
                )
            } else {
                paramsValid = true
            }
            if (!paramsValid) {
                return@launch
            }
            // The command is passed along so the repository can answer the caller through it.
            ReportEventRepository.report(
                packageName, iRequestCallback.params, iRequestCallback
            )
        }
    }
}
