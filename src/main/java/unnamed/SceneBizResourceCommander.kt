/*
 * Handles a remote scene-business resource command without blocking the caller, because executeCmd
 * only logs and starts an IO coroutine. Inside the coroutine the params string is parsed as JSON
 * and the required fields are checked in a fixed order. The first failed check sends a 6002 result
 * back through onRemoteResult and reports a tracking event with error code 40006. A valid request
 * reports a tracking event with its request id and biz code, then hands all values to
 * SceneBizLoader with a fresh CallResult. Any exception from the loader becomes code 6003, 6004 or
 * 6006, and the finally block sends the result to the requester.
 */
package unnamed

import android.content.pm.PackageManager.NameNotFoundException
import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.servicecore.utils.LogUtils
import com.squareup.moshi.JsonEncodingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class SceneBizResourceCommander : BaseCommander() {


    override fun executeCmd(requestPkgName: String, appSign: String, sdkVersion: Int, requestCommand: RequestCommand) {
        LogUtils4.info("hos_manager_" + "sceneBiz: " + "GetSceneBizResourceCommander" + "-> params:" + requestCommand.params)
        // Each call creates its own scope, so executeCmd returns before any parsing or loading
        // starts, and nothing in this code cancels the work.
        CoroutineScope(Dispatchers.IO).launch {
            // Returns an empty string when the object is null or the read throws; org.json's
            // optString also returns an empty string for a missing key.
            fun JSONObject?.optStringOrEmpty(key: String): String {
                try {
                    return this?.optString(key) ?: ""
                } catch (e1: Exception) {
                    LogUtils.e("jsonObject.getString, ${e1.toString()}")
                    return ""
                }
            }
            // An unparsable or missing params string is treated as no JSON object
            val paramJsonObject: JSONObject? = try {
                requestCommand.params?.let { JSONObject(it) }
            } catch (e: Exception) {
                null
            }
            // These are blank when params is missing, cannot be parsed, or lacks the key, and
            // checkParams rejects each of those cases.
            val reqId: String = paramJsonObject.optStringOrEmpty("requestId")
            val bizCode: String = paramJsonObject.optStringOrEmpty("bizCode")
            val apiVersion: String = paramJsonObject.optStringOrEmpty("apiVersion")

            // Sends one tracking event under a fixed event id with stage always 0. request_id,
            // biz_code and error_code are added only when they are non-null, so the failure report
            // carries just the app id, sdk version and error code.
            fun reportCallStatus(
                mediaAppId: String,
                sdkVersionCode: String,
                requestId: String? = null,
                bizCode: String? = null,
                errorCode: Int? = null
            ) {
                val params = mutableMapOf<String, String>()
                params["stage"] = "0"
                params["media_app_id"] = mediaAppId
                params["sdk_version"] = sdkVersionCode
                requestId?.let { params["request_id"] = it }
                bizCode?.let { params["biz_code"] = it }
                errorCode?.let { params["error_code"] = errorCode.toString() }
                HaTrackManager.INSTANCE.trackEventForUuid(
                    "882104020003",
                    "",
                    LinkedHashMap(params)
                )
            }

            // Passes code 6002 and the message into callResult, returns that result to the
            // requester, and yields false so checkParams can return it directly as the failed
            // outcome.
            fun reject(callResult: CallResult, msg: String): Boolean {
                SystemUtils2.setResult(6002, callResult, msg)
                requestCommand.onRemoteResult("remoteSceneBizRes", callResult, requestPkgName)
                LogUtils4.info(
                    "hos_manager_" + StringBuilder("sceneBiz: " + "remoteSceneBizRes" + "-> checkParams:").append(
                        callResult.msg
                    )
                )
                return false
            }

            fun checkParams(): Boolean {
                val callResult = CallResult()
                // when(true) takes the first condition that holds, so only the earliest failing
                // check is reported. For example, params {"requestId":"r1","bizCode":"b"} fails at
                // apiVersion, because the missing key reads as empty.
                return when (true) {
                    requestCommand.params.isNullOrBlank() -> {
                        reject(callResult, "Illegal parameter: params is Null Or Blank")
                    }

                    requestPkgName.isBlank() -> {
                        reject(callResult, "Illegal parameter: packName is Blank")
                    }

                    sdkVersion.toString()
                        .isBlank() -> {
                        reject(callResult, "Illegal parameter: sdkVersionCode is Null Or Blank")
                    }

                    bizCode.isBlank() -> {
                        reject(callResult, "Illegal parameter: bizCode is Blank")
                    }

                    apiVersion.isBlank() -> {
                        reject(callResult, "Illegal parameter: apiVersion is Blank")
                    }

                    reqId.isBlank() -> {
                        reject(callResult, "Illegal parameter: reqId is Blank")
                    }

                    else -> true
                }
            }
            //上报打点，调用检查参数
            if (checkParams().not()) {
                // Reject has already sent the 6002 result, so this step only reports error 40006
                // without a request id or biz code and then stops the coroutine.
                reportCallStatus(requestPkgName, sdkVersion.toString(), null, null, 40006)
                return@launch
            }

            // Path, query and body parts are optional; they are read only after validation and
            // passed on as strings, which are empty when absent.
            val pathParam =
                paramJsonObject.optStringOrEmpty("pathParam")
            val queryParam = paramJsonObject.optStringOrEmpty("queryParam")
            val bodyParam =
                paramJsonObject.optStringOrEmpty("bodyParam")
            reportCallStatus(requestPkgName, sdkVersion.toString(), reqId, bizCode)
            val callResult = CallResult()
            try {
                LogUtils4.info(
                    "hos_manager_" + "sceneBiz: " + "remoteSceneBizRes" + "-> packName: $requestPkgName"
                )
                // The loader fills the shared callResult. If it throws, a catch below overwrites
                // code and msg, and the specific exception types come before the general Exception
                // so each keeps its own code.
                SceneBizLoader.load(
                    requestPkgName, appSign, callResult,
                    sdkVersion.toString(), reqId, bizCode,
                    apiVersion, pathParam, queryParam, bodyParam
                )
            } catch (e: NameNotFoundException) {
                LogUtils4.error(
                    "hos_manager_" + "sceneBiz: NameNotFoundException " + "remoteSceneBizRes" + "-> err:" + e.message
                )
                callResult.code = 6003
                callResult.msg = "Inner Err: " + e.message
            } catch (e: JsonEncodingException) {
                LogUtils4.error(
                    "hos_manager_" + "sceneBiz: JsonEncodingException " + "remoteSceneBizRes" + "-> err:" + e.message
                )
                callResult.code = 6004
                callResult.msg = "Inner Err: " + e.message
            } catch (e: Exception) {
                LogUtils4.error("hos_manager_" + "sceneBiz: Exception->" + e.message)
                callResult.code = 6006
                callResult.msg = "Inner Err: " + e.message
            } finally {
                // The response data is logged only in debug builds; the code and message below are
                // logged every time.
                if (AppContext.isDebug)
                    LogUtils4.info(
                        "hos_manager_" + StringBuilder("sceneBiz: " + "remoteSceneBizRes" + "-> response: data = ").append(
                            callResult.data
                        )
                    )
                val builder = StringBuilder("sceneBiz: " + "remoteSceneBizRes" + "-> response: code = ")
                builder.append(callResult.code).append("  message = ")
                LogUtils4.info(
                    "hos_manager_" + builder.append(callResult.msg)
                )
                // This runs after a successful load or after any caught exception, so the
                // requester receives whatever code and message the loader or the catch left in
                // callResult.
                requestCommand.onRemoteResult("remoteSceneBizRes", callResult, requestPkgName)
            }
        }
    }

}
