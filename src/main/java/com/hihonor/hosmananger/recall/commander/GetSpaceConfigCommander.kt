/*
 * Serves a remote space-configuration request asynchronously: executeCmd only logs the request and
 * starts an IO coroutine, and every answer goes back through requestCommand.onRemoteResult. The
 * coroutine reports the event, rejects blank params or a blank package name, parses params from
 * JSON into a CheckValidityInterface and lets it validate itself, replying and stopping at the
 * first failure. Valid params go to a RemoteCallTask run under a timeout. Each exception type is
 * mapped to its own result code, and one final reply is sent.
 */
package com.hihonor.hosmananger.recall.commander

import android.content.pm.PackageManager
import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.recall.data.api.CheckValidityInterface
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.squareup.moshi.JsonEncodingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import unnamed.EventReporter
import unnamed.HosRequestException
import unnamed.RemoteCallTask
import unnamed.ReportManager

class GetSpaceConfigCommander : BaseCommander() {
    override fun executeCmd(
        requestPkgName: String,
        appSign: String,
        requestCmId: Int,
        requestCommand: RequestCommand
    ) {
        LogUtils.d(
            "hos_manager_" + "recall: GetSpaceConfigCommander-> " +
                "requestPkgName:${requestPkgName}  params:${requestCommand.params}"
        )

        val cmdName = "remoteSpaceConfig"
        val packName = requestPkgName

        // Each call gets its own scope that nothing else holds or cancels, so executeCmd returns
        // at once.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // Reported before any check, so rejected requests are reported too.
            EventReporter.report(
                ReportManager,
                packName,
                cmdName,
                "0",
            )
            // 初始化返回结果
            val callResult = CallResult()
            // checkResult carries rejections from the checks; callResult carries exception codes
            // and the remote call's outcome.
            val checkResult = CallResult()

            var checkParams: CheckValidityInterface? = null
            try {
                val params = requestCommand.params

                // Null, empty or whitespace-only params give 6002 and skip the remote call.
                if (params.isNullOrBlank()) {
                    checkResult.code = 6002
                    checkResult.msg = "Illegal parameter: params is Null Or Blank"
                    requestCommand.onRemoteResult(cmdName, checkResult, packName)
                    LogUtils.i("hos_manager_" + "recall: ${cmdName}-> checkParams:${checkResult.msg}")
                    return@launch
                }

                if (packName.isBlank()) {
                    checkResult.code = 6002
                    checkResult.msg = "Illegal parameter: packName is Blank"
                    requestCommand.onRemoteResult(cmdName, checkResult, packName)
                    LogUtils.i("hos_manager_" + "recall: ${cmdName}-> checkParams:${checkResult.msg}")
                    return@launch
                }

                // A null parse result is rejected just below; a parse error throws and is answered
                // with 6005 by the catch.
                checkParams = requestCommand.params?.let {
                    MoshiUtils.moshiBuild.adapter<CheckValidityInterface>(ConfigInfoTypeToken().type)
                        .fromJson(it)
                }
                if (checkParams == null) {
                    checkResult.code = 6002
                    checkResult.msg = "Illegal parameter: Data parsing failed"
                    requestCommand.onRemoteResult(cmdName, checkResult, packName)
                    LogUtils.i("hos_manager_" + "recall: ${cmdName}-> checkParams:${checkResult.msg}")
                    return@launch
                }

                // Any code other than exactly 200, null included, sends the validator's own result
                // back unchanged.
                val checkValidity = checkParams.checkValidity()
                if (checkValidity.code == null || checkValidity.code != 200) {
                    requestCommand.onRemoteResult(cmdName, checkValidity, packName)
                    LogUtils.i(
                        "hos_manager_" + "recall: ${cmdName}-> checkParams:${checkValidity.msg}"
                    )
                    return@launch
                }
            } catch (bu: Throwable) {
                LogUtils.e("hos_manager_" + "recall: checkParams: $cmdName-> err:${bu.message}")
                callResult.code = 6005
                callResult.msg = "check params exception: ${bu.message}"
                requestCommand.onRemoteResult(cmdName, callResult, packName)
                return@launch
            }

            // checkParams is already non-null on the normal path through the try; this test lets
            // the compiler treat it as non-null below.
            if (checkParams == null) {
                return@launch
            }

            // The same callResult object is handed to the task and sent by the finally block.
            val remoteCall = RemoteCallTask(
                cmdName,
                packName,
                ReportManager,
                checkParams,
                appSign,
                callResult,
                "",
            )

            try {
                // 15000 ms is 15 seconds; past that, execute is cancelled and
                // TimeoutCancellationException gives code 6001.
                withTimeout(15000L) {
                    remoteCall.execute()
                }
            } catch (e: TimeoutCancellationException) {
                LogUtils.e("hos_manager_" + "recall: TimeoutCancellationException "
                    + "${cmdName}-> err:${e.message}")
                callResult.code = 6001
                callResult.msg = "Request Time-out"
            } catch (nn: PackageManager.NameNotFoundException) {
                LogUtils.e("hos_manager_" + "recall: NameNotFoundException "
                    + "${cmdName}-> err:${nn.message}")
                callResult.code = 6003
                callResult.msg = nn.message.toString()
            } catch (je: JsonEncodingException) {
                LogUtils.e("hos_manager_" + "recall: JsonEncodingException "
                    + "${cmdName}-> err:${je.message}")
                callResult.code = 6004
                callResult.msg = je.message.toString()
            } catch (re: HosRequestException) {
                LogUtils.e("hos_manager_" + "recall: HosRequestException "
                    + "${cmdName}-> err:${re.message}")
                callResult.code = 6008
                callResult.msg = re.message.toString()
            } catch (e: Exception) {
                LogUtils.e("hos_manager_" + "recall: Exception->${e.message}")
                callResult.code = 6006
                callResult.msg = "Inner Err: ${e.message}"
            } finally {
                // Runs on every path past the checks, so the caller gets one reply with either the
                // task's result or the error code set above.
                LogUtils.d("hos_manager_" + "recall: ${cmdName}-> response: data = ${callResult.data}")
                LogUtils.i("hos_manager_" + "recall: ${cmdName}-> response: code = ${callResult.code}" +
                    "  message = ${callResult.msg}")
                requestCommand.onRemoteResult(cmdName, callResult, packName)
            }
        }
    }
}
