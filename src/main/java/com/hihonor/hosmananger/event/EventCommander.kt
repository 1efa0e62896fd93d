/*
 * Forwards reported events to ReportEventRepository through two entry points. The reserved-method
 * path runs the report synchronously, blocking the caller for at most two seconds and returning a
 * timeout response if that limit passes. The remote-command path checks params, package name and
 * SDK version on an IO coroutine. Invalid requests are answered with code 6002 under
 * "reportEvent"; valid ones hand both the params and the request command to the repository.
 */
package com.hihonor.hosmananger.event

import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.provider.model.CPResponse
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import unnamed.ReportEventRepository
import unnamed.ReservedMethodExecutor

class EventCommander : BaseCommander(), ReservedMethodExecutor {

    @Throws(InterruptedException::class)
    override fun doExecuteMethod(params: String?): CPResponse<String> {
        LogUtils.i("hos_manager_ReportEventCommander-> doExecuteMethod is Reserved interface, params length:${params?.length}")
        // runBlocking holds the calling thread. The report itself runs in GlobalScope, so a
        // timeout only abandons the await and leaves the report coroutine running.
        return runBlocking {
            try {
                withTimeout(2000) {
                    GlobalScope.async {
                        ReportEventRepository.report(params, null)
                    }.await()
                }
            } catch (e: TimeoutCancellationException) {
                // A timeout maps to code 6006, with the exception message as text and no data.
                CPResponse(6006, e.message.toString(), null)
            }
        }
    }

    override fun executeCmd(
        requestPkgName: String,
        appSign: String,
        sdkVersionCode: Int,
        requestCommand: RequestCommand
    ) {
        LogUtils.i("hos_manager_ReportEventCommander ReportEventCommander-> params:${requestCommand.params}")
        GlobalScope.launch(Dispatchers.IO) {
            if (!checkParams(requestPkgName, requestCommand, sdkVersionCode.toString())) {
                return@launch
            }

            // Unlike the reserved path, this call passes the request command along and has no
            // timeout bound.
            ReportEventRepository.report(requestCommand.params, requestCommand)
        }
    }

    private fun checkParams(
        requestPkgName: String,
        requestCommand: RequestCommand,
        sdkVersionCode: String
    ): Boolean {
        val result = CallResult()
        val params = requestCommand.params
        val packName = requestPkgName
        // Checks run in order and stop at the first failure, so only one error is reported. Each
        // failure sends code 6002 with its message to the caller and returns false.
        if (params.isNullOrBlank()) {
            result.code = 6002
            result.msg = "Illegal parameter: params is Null Or Blank"
            requestCommand.onRemoteResult("reportEvent", result, requestPkgName)
            LogUtils.i("hos_manager_recall: reportEvent-> checkParams:${result.msg}")
            return false
        } else if (packName.isBlank()) {
            result.code = 6002
            result.msg = "Illegal parameter: packName is Blank"
            requestCommand.onRemoteResult("reportEvent", result, packName)
            LogUtils.i("hos_manager_recall: reportEvent-> checkParams:${result.msg}")
            return false
        } else if (sdkVersionCode.isBlank()) {
            result.code = 6002
            result.msg = "Illegal parameter: sdkVersionCode is Null Or Blank"
            requestCommand.onRemoteResult("reportEvent", result, packName)
            LogUtils.i("hos_manager_recall: reportEvent-> checkParams:${result.msg}")
            return false
        }
        return true
    }

    companion object {
        private const val TAG = "ReportEventCommander"
    }
}
