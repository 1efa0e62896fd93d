/*
 * Handles a remote resource request on an IO coroutine. It parses the JSON params into
 * SDKParseForResInfo, reports an event listing the request's space codes, then validates the
 * request and runs ResourceManager.check. The outcome goes back to the caller through
 * requestCommand.onRemoteResult. Each validation failure and the validation exception handler send
 * their own error result and end the coroutine early. Once validation passes, the finally block
 * sends the result whether check succeeds or throws.
 */
package unnamed

import android.content.pm.PackageManager
import com.hihonor.hosmananger.aidl.base.BaseCommander
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.recall.data.bean.SDKParseForResInfo
import com.hihonor.servicecore.utils.MoshiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import com.hihonor.servicecore.utils.TypeToken

class GetResourceCommander : BaseCommander() {

    override fun executeCmd(
        requestPkgName: String,
        appSign: String,
        hosVersionCode: Int,
        requestCommand: RequestCommand
    ) {
        Timber.i("hos_manager_" + "recall: GetResourceCommander-> params:${requestCommand.params}")
        // executeCmd returns at once; the work runs in a new scope on Dispatchers.IO that is not
        // tied to any lifecycle, so the caller gets its answer later through onRemoteResult.
        CoroutineScope(Dispatchers.IO).launch {

            val requestMethodName = "remoteResourceData"
            val packName = requestPkgName
            // This first parse only extracts reqId for tracing. A parse exception is logged and
            // gives null, so event reporting still runs, just without a trace id.
            val mParamsBean = try {
                requestCommand.params?.let {
                    MoshiUtils.getMoshiBuild()
                        .adapter<SDKParseForResInfo>(object : TypeToken<SDKParseForResInfo>() {}.type)
                        .fromJson(it)
                }
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            val reqId = mParamsBean?.extra?.reqId
            val recallBoothIds = arrayListOf<String>()
            // Params are parsed again to collect non-blank spaceCode values. For example, codes
            // "a", " ", "b" give the list [a, b], which is reported as the string "[a, b]". If
            // parsing fails, the list stays empty and an empty string is reported.
            try {
                requestCommand.params?.let {
                    MoshiUtils.getMoshiBuild()
                        .adapter<SDKParseForResInfo?>(object : TypeToken<SDKParseForResInfo?>() {}.type)
                        .fromJson(it)?.spaceInfo?.forEach { one ->
                            if (!one.spaceCode.isNullOrBlank()) {
                                recallBoothIds.add(one.spaceCode ?: "")
                            }
                        }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            // The event is reported before any validation, so requests rejected below are still
            // recorded.
            ResourceManager.reportEvent(
                packName,
                requestMethodName,
                "0",
                if (recallBoothIds.isNotEmpty()) recallBoothIds.toString() else "",
                traceId = reqId
            )

            // callRet is used both by the validation exception handler and by
            // ResourceManager.check, whose outcome the finally block sends back.
            val callRet = CallResult()
            // Validate the request; every failure is reported to the caller here and yields null
            val parseInfoBean = try {
                requestCommand.let {
                    val checkRet = CallResult()
                    val params = it.params
                    if (params.isNullOrBlank()) {
                        checkRet.code = 6002
                        checkRet.msg = "Illegal parameter: params is Null Or Blank"
                        it.onRemoteResult(
                            requestMethodName,
                            checkRet,
                            packName
                        )
                        Timber.i(
                            "hos_manager_" + "recall: $requestMethodName-> checkParams:${checkRet.msg}"
                        )
                        null
                    } else if (packName.isBlank()) {
                        checkRet.code = 6002
                        checkRet.msg = "Illegal parameter: packName is Blank"
                        it.onRemoteResult(requestMethodName, checkRet, packName)
                        Timber.i(
                            "hos_manager_" + "recall: $requestMethodName-> checkParams:${checkRet.msg}"
                        )
                        null
                    } else {
                        // This third parse uses MoshiUtils.fromJson; a null result is treated as a
                        // parse failure with code 6002.
                        val packageParamsResult = it.params?.let { json ->
                            MoshiUtils.fromJson<SDKParseForResInfo>(json, SDKParseForResInfo::class.java)
                        }
                        if (packageParamsResult == null) {
                            checkRet.code = 6002
                            checkRet.msg = "Illegal parameter: Data parsing failed"
                            it.onRemoteResult(requestMethodName, checkRet, packName)
                            Timber.i(
                                "hos_manager_" + "recall: $requestMethodName-> checkParams:${checkRet.msg}"
                            )
                            null
                        } else {
                            val ret = packageParamsResult.checkValidity()
                            // Only code 200 passes. A null or any other code sends the validity
                            // result itself back to the caller unchanged.
                            if (ret.code == null || ret.code != 200) {
                                it.onRemoteResult(requestMethodName, ret, packName)
                                Timber.i(
                                    "hos_manager_" + "recall: $requestMethodName-> checkParams:" + ret.msg
                                )
                                null
                            } else {
                                packageParamsResult
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                // Any Throwable raised during validation sends code 6005 with the exception
                // message and ends the coroutine without calling check.
                Timber.e("hos_manager_" + "recall: checkParams: $requestMethodName-> err:" + e.message)
                callRet.code = 6005
                callRet.msg = "check params exception: " + e.message
                requestCommand.onRemoteResult(requestMethodName, callRet, packName)
                return@launch
            }
            // A null here means the caller has already received an error result from validation,
            // so nothing more is sent.
            if (parseInfoBean == null) {
                return@launch
            }
            try {
                Timber.i(
                    "hos_manager_" + "recall: $requestMethodName-> packName: ${packName}"
                )
                // check receives callRet directly. The catch blocks below overwrite its code and
                // msg by exception type. Exception comes last, so it only takes what the more
                // specific handlers did not match, with code 6006.
                ResourceManager.check(parseInfoBean, packName, appSign, callRet, reqId)
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.e("hos_manager_" + "recall: NameNotFoundException $requestMethodName-> err:" + e.message)
                callRet.code = 6003
                callRet.msg = e.message.toString()
            } catch (e: StreamFailureException) {
                Timber.e("hos_manager_" + "recall: JsonEncodingException $requestMethodName-> err:" + e.message)
                callRet.code = 6004
                callRet.msg = e.message.toString()
            } catch (e: ProcessingException) {
                Timber.e("hos_manager_" + "recall: HosRequestException $requestMethodName-> err:" + e.message)
                callRet.code = 6008
                callRet.msg = e.message.toString()
            } catch (e: Exception) {
                Timber.e("hos_manager_" + "recall: Exception->" + e.message)
                callRet.code = 6006
                callRet.msg = "Inner Err: " + e.message
            } finally {
                // The finally block runs after success or after any caught exception, so after
                // validation passes the caller receives one final result. The data is logged at
                // debug level and the code at info level.
                val responseStr = StringBuilder()
                responseStr.append("recall: ").append(requestMethodName)
                    .append("-> response: data = ")
                    .append(callRet.data)
                Timber.d("hos_manager_" + responseStr.toString())
                // The builder is cleared and reused so the second log line does not repeat the
                // data.
                responseStr.clear()
                responseStr.append("recall: ").append(requestMethodName)
                    .append("-> response: code = ").append(callRet.code)
                Timber.i("hos_manager_" + responseStr.toString())
                requestCommand.onRemoteResult(requestMethodName, callRet, packName)
            }
        }
    }
}
