/*
 * Handles a remote common-resource request without blocking the caller, because executeCmd only
 * launches a coroutine on the Default dispatcher and returns. The coroutine reads a request id
 * from the JSON params and reports a request event. It then hands the work to
 * CommonResourceManager.dealRequest under a 15-second timeout. Any exception is mapped to a code
 * and message in a shared CallResult. The finally block logs the outcome and delivers the result
 * through onRemoteResult with target "remoteCommonRes".
 */
package unnamed

import android.content.pm.PackageManager
import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.squareup.moshi.JsonEncodingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

class ReqIdCommonResourceCommander : BaseCommander() {

    override fun executeCmd(requestPkgName: String,
                            appSign: String,
                            sdkVersionCode: Int,
                            requestCommand: RequestCommand) {
        val cmd = "GetCommonResourceCommander-> params:${requestCommand.params}"
        LogUtils4.info("hos_manager_recall: $cmd")

        // A new CoroutineScope is created here and no reference to it is kept, so the caller only
        // learns the outcome through onRemoteResult.
        CoroutineScope(Dispatchers.Default).launch {
            // Stays empty if the params are not valid JSON or hold no reqId. For example,
            // {"extraInfo":"{\"reqId\":\"a1\"}"} gives "a1", and any top-level reqId is then
            // ignored.
            var reqId = ""
            try {
                val jsonObj = JSONObject(requestCommand.params)
                if (jsonObj.has("extraInfo")) {
                    // extraInfo is read as a string and parsed again, so it must contain JSON
                    // object text.
                    val reqExtra = JSONObject(jsonObj.getString("extraInfo"))
                    reqId = if (reqExtra.has("reqId")) reqExtra.getString("reqId") else ""
                } else {
                    reqId = if (jsonObj.has("reqId")) jsonObj.getString("reqId") else ""
                }

            } catch (e : Exception) {
                LogUtils4.error(StringBuilder("getReqId, ").append(e).toString())
            }
            // Set to "1" when the params carry extraInfo and "0" when they do not. It stays null
            // when the params do not parse. The value becomes channel_type in the report and is
            // also passed to dealRequest.
            var extraFlag: String? = null
            try {
                extraFlag = if (JSONObject(requestCommand.params).has("extraInfo")) "1" else "0"
            } catch (e: Exception) {
            }

            // This is awaited before dealRequest starts, so the report always precedes handling.
            reportRequestEvent(
                requestPkgName,
                sdkVersionCode.toString(),
                reqId,
                extraFlag,
                requestCommand.params
            )
            val target = "remoteCommonRes"
            val commandPkgName = requestPkgName
            val signature = appSign
            val realRequestCommand = requestCommand
            val versionCode = sdkVersionCode.toString()
            // dealRequest fills this object, and the catch blocks overwrite code and msg. Whatever
            // it holds when finally runs is what gets sent back.
            val result = CallResult()
            try {
                // If dealRequest runs past 15000 ms, withTimeout cancels it and throws
                // TimeoutCancellationException into the first catch.
                val call: suspend CoroutineScope.() -> Unit = {
                    CommonResourceManager.dealRequest(
                    commandPkgName,
                    signature,
                    result,
                    realRequestCommand,
                    versionCode,
                    reqId,
                    extraFlag) }
                // 等待调用结束，最长 15 秒
                withTimeout(15000L, call)
            } catch (timeoutException: TimeoutCancellationException) {
                LogUtils4.error("hos_manager_recall: TimeoutCancellationException $target-> err:${timeoutException.message}")
                // Only a timeout gets 6001; every other failure below gets 6006, with the
                // exception message in msg.
                result.code = 6001
                result.msg = "Request Time-out"
            } catch (nameException: PackageManager.NameNotFoundException) {
                LogUtils4.error("hos_manager_recall: NameNotFoundException $target-> err:${nameException.message}")
                // 请求应用不存在
                result.code = 6006
                result.msg = "Inner Err: ${nameException.message}"
            } catch (jsonException: JsonEncodingException) {
                LogUtils4.error("hos_manager_recall: JsonEncodingException $target-> err:${jsonException.message}")
                // jsonexception
                result.code = 6006
                result.msg = "Inner Err: ${jsonException.message}"
            } catch (e: Exception) {
                LogUtils4.error("hos_manager_recall: Exception->${e.message}")
                result.code = 6006
                result.msg = "Inner Err: ${e.message}"
            } finally {
                // Response data is logged only in debug builds, while code and message are logged
                // every time.
                if (AppContext.isDebug) {
                    LogUtils4.info("hos_manager_" + StringBuilder("recall: $target-> response: data = ").append(result.data))
                }
                val builder = StringBuilder("recall: $target-> response: code = ")
                builder.append(result.code)
                LogUtils4.info("hos_manager_" + builder.append("  message = ").append(result.msg))
                // This sits in finally, so the callback fires whether dealRequest succeeded, timed
                // out or threw.
                realRequestCommand.onRemoteResult(target, result, commandPkgName)
            }
        }
    }

    /**
     * 公共请求事件上报
     */
    private suspend fun reportRequestEvent(
        requestPkgName: String,
        versionCode: String,
        reqId: String,
        extraFlag: String?,
        params: String?,
    ) {
        // LinkedHashMap keeps the fields in insertion order and accepts null values, such as a
        // null oaid.
        val mapEvent = LinkedHashMap<String, String?>()
        mapEvent["stage"] = "0"
        mapEvent["media_app_id"] = requestPkgName
        mapEvent["sdk_version"] = versionCode
        val adInfo = OaidUtils.getOaidInfoForSync()
        mapEvent["oaid"] = adInfo.oaid
        // The request id is an empty string when no reqId was found.
        mapEvent["request_id"] = reqId

        // channel_type is added only when the params parsed. The raw params are attached as extra
        // only for requests without extraInfo ("0").
        if (extraFlag != null) {
            mapEvent["channel_type"] = extraFlag
            if (extraFlag == "0") {
                if (params != null) {
                    mapEvent["extra"] = params
                }
            }
        }
        val reportEventSender = HaTrackManager.INSTANCE
        reportEventSender.trackEvent(
            0,
            "882101109",
            "",
            mapEvent
        )
    }
}
