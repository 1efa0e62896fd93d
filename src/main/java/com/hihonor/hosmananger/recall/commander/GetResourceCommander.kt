/*
 * Handles a remote get-resource command. executeCmd hands the work to an IO coroutine. There,
 * runCommand first records a tracking event with the request id and space codes. It then validates
 * and parses the JSON params, and fetches the result under a 15-second timeout. Validation
 * failures are reported from inside validateParams and end the run early; once the fetch is
 * attempted, the finally block reports the CallResult through requestCommand.onRemoteResult. The
 * same params string is parsed separately for the request id, the space codes and the full
 * request.
 */
package com.hihonor.hosmananger.recall.commander

import android.content.pm.PackageManager
import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.recall.data.api.CheckValidityInterface
import com.hihonor.hosmananger.recall.data.bean.SDKParseForResInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.squareup.moshi.JsonEncodingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import com.hihonor.servicecore.utils.LogUtils as HosManagerLog
import unnamed.HosRequestException
import unnamed.TrackInfo

/**
 * 获取资源的指令处理类
 */
class GetResourceCommander : BaseCommander() {

    private companion object {
        /**
         * TAG labels log lines and is also the first argument to onRemoteResult and to the
         * TrackInfo calls.
         */
        const val TAG = "remoteResourceData"
    }

    /**
     * Returns as soon as the coroutine is launched; the caller gets the outcome only through
     * onRemoteResult.
     */
    override fun executeCmd(requestPkgName: String, appSign: String, callerId: Int, requestCommand: RequestCommand) {
        LogUtils.i("hos_manager_recall: GetResourceCommander-> params:${requestCommand.params}")
        CoroutineScope(Dispatchers.IO).launch {
            runCommand(requestPkgName, appSign, requestCommand)
        }

    }

    private suspend fun runCommand(requestPkgName: String, appSign: String, requestCommand: RequestCommand) {
        // reqId is read before validation so tracking has it even for bad params. It is null when
        // params are null, cannot be parsed or lack extra.reqId.
        val reqId = getReqId(requestCommand)
        executeResourceCmdTrack(requestCommand, requestPkgName, reqId)
        val response = CallResult()
        // 参数是否合法
        val checkValidityInterface: CheckValidityInterface?
        try {
            // Exceptions thrown while parsing, such as from malformed JSON, surface here and
            // become code 6005.
            checkValidityInterface = validateParams(requestPkgName, requestCommand)
        } catch (e: Throwable) {
            LogUtils.e("hos_manager_recall: checkParams: $TAG-> err:${e.message}")
            response.code = 6005
            response.msg = "check params exception: ${e.message}"
            requestCommand.onRemoteResult(TAG, response, requestPkgName)
            return
        }
        // 坏数据直接结束本次提供接口
        checkValidityInterface ?: return
        try {
            // 请求超时时间 15 秒
            withTimeout(15000L) {
                response.data = TrackInfo.getRecallCheckInfo(
                    TAG, requestPkgName, checkValidityInterface, appSign, reqId
                )
            }
        } catch (exception: TimeoutCancellationException) {
            HosManagerLog.e("recall: TimeoutCancellationException $TAG-> err:${exception.message}")
            response.code = 6001
            response.msg = "Request Time-out"
        } catch (exception: PackageManager.NameNotFoundException) {
            HosManagerLog.e("recall: NameNotFoundException $TAG-> err:${exception.message}")
            response.code = 6003
            response.msg = "${exception.message}"
        } catch (exception: JsonEncodingException) {
            HosManagerLog.e("recall: JsonEncodingException $TAG-> err:${exception.message}")
            response.code = 6004
            response.msg = "${exception.message}"
        } catch (exception: HosRequestException) {
            HosManagerLog.e("recall: HosRequestException $TAG-> err:${exception.message}")
            response.code = 6008
            response.msg = "${exception.message}"
        } catch (e: Exception) {
            HosManagerLog.e("recall: Exception->" + e.message)
            response.code = 6006
            response.msg = "Inner Err: ${e.message}"
        } finally {
            // Runs on success and on every caught error alike, so each request that reaches the
            // fetch gets exactly one result; on success the code is left unchanged.
            logResponse(TAG, response)
            requestCommand.onRemoteResult(TAG, response, requestPkgName)
        }
    }

    /**
     * 参数合法校验
     * @param packName 调用方包名
     * @param requestCommand 底层库传递的数据对象交互对象
     * @return CheckValidityInterface
     */
    private fun validateParams(
        packName: String,
        requestCommand: RequestCommand
    ): CheckValidityInterface? {
        // Checks run in this order: blank params, blank package name, a null parse result, then
        // the parsed object's checkValidity. The first failure sends its own response and returns
        // null.
        val params = requestCommand.params
        if (params.isNullOrBlank()) {
            val response = CallResult()
            response.code = 6002
            response.msg = "Illegal parameter: params is Null Or Blank"
            requestCommand.onRemoteResult(TAG, response, packName)
            LogUtils.i("hos_manager_recall: $TAG-> checkParams:" + response.msg)
            return null
        }
        // 判断应用包名合法性
        if (packName.isBlank()) {
            val response = CallResult()
            response.code = 6002
            response.msg = "Illegal parameter: packName is Blank"
            requestCommand.onRemoteResult(TAG, response, packName)
            LogUtils.i("hos_manager_recall: $TAG-> checkParams:" + response.msg)
            return null
        }
        // 解析SDK传过来的对象
        val checkValidityInterface: CheckValidityInterface? = MoshiUtils.moshiBuild
            .adapter<SDKParseForResInfo>(ResourceInfoTypeToken().type).fromJson(params)

        // Reached when the adapter yields null instead of an object.
        if (checkValidityInterface == null) { // 解析的数据为空
            val response = CallResult()
            response.code = 6002
            response.msg = "Illegal parameter: Data parsing failed"
            requestCommand.onRemoteResult(TAG, response, packName)
            LogUtils.i("hos_manager_recall: $TAG-> checkParams:" + response.msg)
            return null
        } else {
            // 验证请求参数合法性
            val verifyFailedResponse = checkValidityInterface.checkValidity()
            // Only 200 counts as valid; any other response from checkValidity is forwarded to the
            // caller unchanged.
            if (verifyFailedResponse.code != 200) {
                requestCommand.onRemoteResult(TAG, verifyFailedResponse, packName)
                LogUtils.i("hos_manager_recall: $TAG-> checkParams:" + verifyFailedResponse.msg)
                return null
            }
        }
        return checkValidityInterface
    }

    /**
     * data is logged at debug level, while code and message are logged at info level.
     */
    private fun logResponse(tag: String, response: CallResult) {
        HosManagerLog.d("recall: $tag-> response: data = ${response.data}")
        val code = response.code
        val msg = response.msg
        HosManagerLog.i("recall: $tag-> response: code = $code  message = $msg")
    }

    /**
     * The space codes are tracked as a list string such as [a, b], or as an empty string when none
     * were found.
     */
    private fun executeResourceCmdTrack(
        command: RequestCommand, callPackName: String, reqId: String?
    ) {
        val spaceCodeListForeground = mutableListOf<String>()
        initSpaceCode(command, spaceCodeListForeground)
        TrackInfo.commonTrack(
            callPackName,
            TAG,
            "0",
            if (spaceCodeListForeground.isNotEmpty()) spaceCodeListForeground.toString() else "",
            reqId = reqId
        )
    }

    /**
     * Any exception is logged and turned into null, so a failed reqId lookup never stops the
     * command.
     */
    private fun getReqId(requestCommand: RequestCommand): String? {
        return try {
            val checkValidityInterface = requestCommand.params?.let {
                MoshiUtils.moshiBuild.adapter<SDKParseForResInfo>(ReqIdTypeToken().type).fromJson(it)
            }
            checkValidityInterface?.extra?.reqId
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        }
    }

    /**
     * Adds each non-blank spaceCode found in params' spaceInfo. Null params return early, and a
     * parse error is logged and leaves the list empty.
     */
    private fun initSpaceCode(command: RequestCommand, list: MutableList<String>) {
        try {
            val params = command.params ?: return
            MoshiUtils.moshiBuild.adapter<SDKParseForResInfo>(SpaceInfoTypeToken().type).fromJson(params)
                ?.spaceInfo?.forEach {
                    val spaceCode = it.spaceCode
                    if (spaceCode?.isNotBlank() == true) {
                        list.add(spaceCode)
                    }
                }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }
}
