/*
 * Runs realExecute within the limit from resolveTimeout and turns failures into responses instead
 * of exceptions. A timeout gives code 577 with the limit in its message, and any other Exception
 * gives code 256.
 */
package unnamed

import com.hihonor.hos.api.common.model.HosResponse
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

@Suppress("TooGenericExceptionCaught")
suspend fun InnerHosCall.execute(): HosResponse {
    val timeout = resolveTimeout()
    return try {
        withTimeout(timeout) {
            realExecute()
        }
    } catch (e: TimeoutCancellationException) {
        LogUtils4.warn("log_hos_sdk->" + "InnerHosCall  execute timeOut")
        HosResponse(577,
            "Timed out waiting for $timeout ms")
    } catch (e: Exception) {
        LogUtils4.error(e, "log_hos_sdk->" + "InnerHosCall  sdk execute has Throwable", arrayOf<Any>())
        HosResponse(256,
            "sdk execute has Throwable")
    }
}
