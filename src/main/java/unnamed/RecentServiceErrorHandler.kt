/*
 * Coroutine exception handler that logs the message of any uncaught exception and does nothing
 * else, so the failure goes no further than the log.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class RecentServiceErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only exception.message is logged, with no stack trace; a null message prints as "null".
        LogUtils.e("RecentServiceManager has error, msg = " + exception.message)
    }
}
