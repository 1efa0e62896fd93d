/*
 * Turns RedDotManager's callback lookup into a suspend call that yields the first usable
 * OperationInfo, or null when there is no result or an error occurs.
 */
package unnamed

import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun getOperationInfo(operationKey: String): OperationInfo? {
    Logger.d("EntranceConfigurationManager", "getOperationInfo start ")
    return try {
        suspendCancellableCoroutine<OperationInfo?> { cont ->
            RedDotManager.getUseableOpreationInf(operationKey) {
                // A null or empty list resumes the coroutine with null.
                cont.resume(it?.getOrNull(0))
            }
            // This is logged as soon as the request is registered, possibly before the callback
            // arrives.
            Logger.d("EntranceConfigurationManager", "getOperationInfo: end")
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that it is not logged and turned into null by the general
        // catch below.
        throw e
    } catch (e: Exception) {
        ErrorLogHelper.logError("suspendCancellableCoroutine error：", e, Logger, "EntranceConfigurationManager")
        null
    }
}
