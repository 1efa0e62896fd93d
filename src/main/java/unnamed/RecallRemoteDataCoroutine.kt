/*
 * Validates a remote call's params, package name and SDK version code, then either reports a
 * failure event or hands the call to CommonResourceManager.dealRequest. The checks run in a fixed
 * order, and the first one that fails sends code 6002 back through command.onRemoteResult and
 * stops the others.
 */
package unnamed

import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand

/**
 * recall remote data
 *
 */
internal class RecallRemoteDataCoroutine(
    private val recallId: String,
    private val packName: String,
    private val command: RequestCommand,
    private val sdkVersionCode: String?,
    private val transactionId: String,
    private val callerInfo: String,
    private val cacheKey: String,
    private val result: CallResult,
) {

    suspend operator fun invoke() {

        logDebug("recall: $recallId" + "-> packName: $packName")

        val manager = CommonResourceManager
        var isLegal = false
        // The do/while(false) is a block that can be left with break; isLegal becomes true only
        // when every check passes. With blank params and a blank packName, only the params message
        // is sent.
        do {
            // This is a fresh result used only for the checks; the result passed to dealRequest is
            // not touched.
            val checkResult = CallResult()
            if (command.params.isNullOrBlank()) {
                checkResult.code = 6002
                checkResult.msg = "Illegal parameter: params is " + "Null Or Blank"
                command.onRemoteResult(recallId, checkResult, packName)
                logDebug(
                    "recall: $recallId-> checkParams:$checkResult"
                )
                break
            }
            if (packName.isBlank()) {
                checkResult.code = 6002
                checkResult.msg = "Illegal parameter: packName is " + "Blank"
                command.onRemoteResult(recallId, checkResult, packName)
                logDebug("recall: $recallId-> checkParams:$checkResult")
                break
            }
            if (sdkVersionCode.isNullOrBlank()) {
                checkResult.code = 6002
                checkResult.msg = "Illegal parameter: sdkVersionCode is " + "Null Or Blank"
                command.onRemoteResult(recallId, checkResult, packName)
                logDebug("recall: $recallId-> checkParams:$checkResult")
                break
            }
            isLegal = true
        } while (false)

        if (!isLegal) {
            // The event (40006) is reported after the caller has already received the 6002 result.
            manager.reportEvent(
                packName,
                "0",
                sdkVersionCode,
                transactionId, 40006, callerInfo = callerInfo, params = command.params
            )
            return
        }

        manager.dealRequest(
            packName,
            cacheKey,
            result,
            command,
            sdkVersionCode,
            transactionId,
            callerInfo
        )
    }

}
