/*
 * Handles the remote "remoteSpaceConfig" command on an IO coroutine. It first reports a fetch
 * diagnostic, then checks the caller's package name and JSON params, parses them into
 * SDKParseForConfigInfo and checks their validity. Each failed check sends its own result through
 * requestCommand.onRemoteResult and ends the coroutine. A valid request goes to
 * SpaceConfigManager.dealRequest with a shared CallResult. Exceptions from that call set their own
 * code and message before the finally block logs the result and delivers it. executeCmd returns at
 * once, so the caller gets its answer only through the callback.
 */
package unnamed

import android.content.pm.PackageManager
import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.recall.data.bean.SDKParseForConfigInfo
import com.hihonor.servicecore.utils.MoshiUtils
import com.squareup.moshi.JsonEncodingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GetSpaceConfigCommander : BaseCommander() {

    override fun executeCmd(requestPkgName: String, appSign: String, recallId: Int, requestCommand: RequestCommand) {
        LogUtils4.debug("hos_manager_recall: GetSpaceConfigCommander-> requestPkgName:" + requestPkgName + "  params:" + requestCommand.params)
        CoroutineScope(Dispatchers.IO).launch {
            val methodName = "remoteSpaceConfig"
            SpaceConfigManager.reportSpaceConfigFetchDiagnostics(requestPkgName, methodName, "0")
            val result = CallResult()
            // Validate and parse the request parameters; every failure is reported back to the caller
            val params = try {
                val checkResult = CallResult()
                if (requestCommand.params.isNullOrBlank()) {
                    checkResult.code = 6002
                    checkResult.msg = "Illegal parameter: params is Null Or Blank"
                    requestCommand.onRemoteResult(methodName, checkResult, requestPkgName)
                    LogUtils4.info("hos_manager_recall: $methodName-> checkParams:${checkResult.msg}")
                    null
                } else if (requestPkgName.isBlank()) {
                    checkResult.code = 6002
                    checkResult.msg = "Illegal parameter: packName is Blank"
                    requestCommand.onRemoteResult(methodName, checkResult, requestPkgName)
                    LogUtils4.info("hos_manager_recall: $methodName-> checkParams:${checkResult.msg}")
                    null
                } else {
                    // The parse is null-safe because params is a nullable property read again. A
                    // null from MoshiUtils.fromJson falls into the "Data parsing failed" branch
                    // below.
                    val parsed = requestCommand.params?.let {
                        MoshiUtils.fromJson<SDKParseForConfigInfo>(it, SDKParseForConfigInfo::class.java)
                    }
                    if (parsed == null) {
                        checkResult.code = 6002
                        checkResult.msg = "Illegal parameter: Data parsing failed"
                        requestCommand.onRemoteResult(methodName, checkResult, requestPkgName)
                        LogUtils4.info("hos_manager_recall: $methodName-> checkParams:${checkResult.msg}")
                        null
                    } else {
                        // checkValidity yields a CallResult, and any code other than 200 is
                        // forwarded to the caller as it is, not as a 6002 result.
                        val validity = parsed.checkValidity()
                        if (validity.code != 200) {
                            requestCommand.onRemoteResult(methodName, validity, requestPkgName)
                            LogUtils4.info("hos_manager_recall: $methodName-> checkParams:${validity.msg}")
                            null
                        } else {
                            parsed
                        }
                    }
                }
            } catch (e: Throwable) {
                LogUtils4.error("hos_manager_" + StringBuilder("recall: checkParams: $methodName-> err:").append(e.message))
                // Any Throwable raised while checking or parsing is reported as 6005, and the
                // coroutine stops before dealRequest runs.
                result.code = 6005
                result.msg = "check params exception: " + e.message
                requestCommand.onRemoteResult(methodName, result, requestPkgName)
                return@launch
            } ?: return@launch

            // Reached only with valid params. When a check above returned null, it had already
            // sent its failure, and the elvis return skipped this block and its finally, so the
            // caller never gets a second result.
            try {
                LogUtils4.info("hos_manager_recall: $methodName-> packName: $requestPkgName")
                SpaceConfigManager.dealRequest(params, requestPkgName, appSign, result, "")
            } catch (e: PackageManager.NameNotFoundException) {
                // Codes: 6003 for an unknown package, 6004 for JSON encoding, 6008 for
                // HosRequestException and 6006 for any other Exception. The specific catches must
                // stay ahead of Exception, or they are never reached.
                LogUtils4.error("hos_manager_recall: NameNotFoundException $methodName-> err:${e.message}")
                result.code = 6003
                result.msg = e.message.toString()
            } catch (e: JsonEncodingException) {
                LogUtils4.error("hos_manager_recall: JsonEncodingException $methodName-> err:${e.message}")
                result.code = 6004
                result.msg = e.message.toString()
            } catch (e: HosRequestException) {
                LogUtils4.error("hos_manager_recall: HosRequestException $methodName-> err:${e.message}")
                result.code = 6008
                result.msg = e.message.toString()
            } catch (e: Exception) {
                LogUtils4.error("hos_manager_recall: Exception->${e.message}")
                result.code = 6006
                result.msg = "Inner Err: ${e.message}"
            } finally {
                // Runs after success or after any caught exception, so each valid request sends
                // exactly one result, carrying whatever dealRequest or a catch left in result.
                LogUtils4.debug("hos_manager_" + StringBuilder("recall: $methodName-> response: data = ").append(result.data))
                val builder = StringBuilder()
                builder.append("recall: ")
                builder.append(methodName)
                builder.append("-> response: code = ")
                builder.append(result.code)
                LogUtils4.info("hos_manager_" + builder.append("  message = ").append(result.msg))
                requestCommand.onRemoteResult(methodName, result, requestPkgName)
            }
        }
    }
}
