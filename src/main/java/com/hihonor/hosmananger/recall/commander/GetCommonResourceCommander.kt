/*
 * Serves a remote common-resource request that arrives through BaseCommander. executeCmd launches
 * a coroutine on CoroutineDispatchers.dispatcher, pulls a request id out of the JSON params,
 * records a tracking event, and then runs requestRemoteCommonRes under a 15-second timeout.
 * Failures are mapped onto the shared CallResult's code and message. The finally block then hands
 * that result back through requestCommand.onRemoteResult, whether the call succeeded, timed out or
 * threw.
 */
package com.hihonor.hosmananger.recall.commander

import android.content.pm.PackageManager
import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import unnamed.AppConfig
import unnamed.CoroutineDispatchers
import unnamed.EventTracker
import unnamed.OaidHolder
import com.hihonor.servicecore.utils.LogUtils as RecallLog
import com.squareup.moshi.JsonEncodingException

class GetCommonResourceCommander : BaseCommander() {
    /**
     * Emits the stage-0 tracking event for this request; the LinkedHashMap keeps the extra fields
     * in insertion order.
     */
    private suspend fun executeCommonResourceCmdTrack(
        requestPkgName: String,
        sdkVersion: String, reqId: String
    ) {
        val extInfo = LinkedHashMap<String, String>()
        extInfo["stage"] = "0"
        extInfo["media_app_id"] = requestPkgName
        extInfo["sdk_version"] = sdkVersion
        // Prefer the cached OAID, otherwise fetch it
        extInfo["oaid"] = OaidHolder.getCachedOaid()?.takeIf { it.isNotBlank() }
            ?: OaidHolder.fetchOaid().orEmpty()
        extInfo["request_id"] = "$reqId"
        EventTracker.instance.track(
            actionResult = 0,
            eventId = "882101109",
            eventMessage = "",
            extInfo = extInfo
        )
    }

    /**
     * Looks for reqId first inside the nested extraInfo JSON and then at the top level of params;
     * for example, {"extraInfo":"{\"reqId\":\"a1\"}"} yields "a1". If extraInfo exists but lacks
     * reqId, the top-level key is never consulted. Any parse error is logged and an empty string
     * is returned.
     */
    private fun getReqId(requestCommand: RequestCommand): String {
        var reqId = ""
        try {
            val jsonObjects = JSONObject(requestCommand.params)
            reqId = if (jsonObjects.has("extraInfo")) {
                JSONObject(jsonObjects.getString("extraInfo")).run {
                    if (has("reqId")) {
                        getString("reqId")
                    } else{
                        ""
                    }
                }
            } else if (jsonObjects.has("reqId")) {
                jsonObjects.getString("reqId")
            }else{
                ""
            }
        } catch (e: Exception) {
            LogUtils.e("getReqId, ${e.message}")
        }
        return reqId
    }

    override fun executeCmd(
        requestPkgName: String,
        appSign: String,
        requestPkgVersion: Int,
        requestCommand: RequestCommand
    ) {
        RecallLog.i("recall: GetCommonResourceCommander-> params:${requestCommand.params}")
        CoroutineScope(CoroutineDispatchers.dispatcher).launch {
            // The id lookup and the tracking event run before the timeout block, so their time
            // does not count against the 15 seconds.
            var reqId = getReqId(requestCommand)
            val apiId = "remoteCommonRes"
            val pkgName = requestPkgName
            // The same CallResult is passed into requestRemoteCommonRes and read in finally, so
            // whatever that call set is kept unless a catch below overwrites code and msg.
            var result = CallResult()
            val sdkVersionStr = requestPkgVersion.toString()
            executeCommonResourceCmdTrack(requestPkgName, sdkVersionStr, reqId)
            try {
                // The limit is 15000 ms. On expiry, withTimeout throws
                // TimeoutCancellationException, which is reported as code 6001.
                withTimeout(15000) {
                    requestRemoteCommonRes(
                        apiId,
                        pkgName,
                        requestCommand,
                        sdkVersionStr,
                        reqId,
                        appSign,
                        result,
                    )
                }
            } catch (e: TimeoutCancellationException) {
                RecallLog.e("recall: TimeoutCancellationException $apiId-> err:" + e.message)
                result.code = 6001
                result.msg = "Request Time-out"
            } catch (e: PackageManager.NameNotFoundException) {
                RecallLog.e("recall: NameNotFoundException $apiId-> err:" + e.message)
                result.code = 6006
                result.msg = "Inner Err: ${e.message}"
            } catch (e: JsonEncodingException) {
                RecallLog.e("recall: JsonEncodingException $apiId-> err:" + e.message)
                result.code = 6006
                result.msg = "Inner Err: ${e.message}"
            } catch (e: Exception) {
                RecallLog.e("recall: Exception->" + e.message)
                result.code = 6006
                result.msg = "Inner Err: ${e.message}"
            } finally {
                // The response data is logged only when AppConfig enables logging, whereas code
                // and message are logged every time.
                if (AppConfig.instance.isLogEnabled())
                    RecallLog.i("recall: $apiId-> response: data = ${result.data}")

                RecallLog.i("recall: $apiId-> response: code = ${result.code}  message = ${result.msg}")
                // Because this runs in finally, the result is sent back even after one of the
                // caught failures.
                requestCommand.onRemoteResult(apiId, result, pkgName)
            }
        }
    }
}
