/*
 * Runs a remote request under a time limit: resolveTimeout derives the limit, executeWithTimeout
 * runs realExecute inside withTimeout and runCatching so a timeout or any thrown exception becomes
 * a failed Result, and realExecute awaits realEnqueue and logs its response.
 */
package unnamed

import com.hihonor.hos.api.common.HosCallClient
import com.hihonor.hos.api.common.HosRequest
import com.hihonor.hos.api.common.model.HosResponse
import com.hihonor.hos.ipc.model.CPResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout
import com.hihonor.servicecore.utils.LogUtils as SdkLogUtils

class InnerHosCall constructor(
    private val callClient: HosCallClient,
    val hosRequest: HosRequest
) {

    /**
     * Needs a non-null client timeout. ignoreTimeout, zero, negative or over-10000 values all
     * yield 10000 ms; for example, 5000 stays 5000, while 0 or 15000 give 10000.
     */
    fun resolveTimeout(): Long {
        val timeout = callClient.timeout!!
        val resolveTimeout = when {
            hosRequest.builder.ignoreTimeout -> null
            else -> timeout
        }?.let { if (it > 0L) it else null }?.let {
            // 超过上限时使用默认超时
            if (it <= 10000L) {
                it
            } else {
                null
            }
        } ?: 10000L
        "InnerHosCall execute invoke,timeout = $resolveTimeout isIgnoreTimeout = ${hosRequest.builder.ignoreTimeout}".apply {
            SdkLogUtils.d("log_hos_sdk->$this")
        }
        return resolveTimeout
    }
    suspend fun realExecute(): HosResponse {
        // The remote call (method and params through HosServiceClient.callRemote) is realEnqueue.
        val originalResponse: HosResponse = realEnqueue()
        "InnerHosCall realExecute,originalResponse = $originalResponse".apply {
            SdkLogUtils.d("log_hos_sdk->$this")
        }
        return originalResponse
    }

    /**
     * A timeout surfaces as a failure holding a TimeoutCancellationException.
     */
    suspend fun executeWithTimeout(timeout: Long): kotlin.Result<HosResponse> = runCatching {
        withTimeout(timeout) {
            realExecute()
        }
    }
}
