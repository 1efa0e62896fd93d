/*
 * A base class for repositories. requestResponse runs a call that returns a response template on
 * AppConstants.handler and unwraps the data it carries. safeApiCall turns any exception thrown by
 * its block into a null result and passes the exception's message to an error callback.
 */
package unnamed

import com.hihonor.servicecore.reddot.bean.OperationResponseTemplate
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

open class BaseRepository {

    // Runs the call with a 10 s timeout, then unwraps the data of a successful response.
    suspend fun <T> requestResponse(call: suspend () -> OperationResponseTemplate<T>?): T? {
        val response = withContext(AppConstants.handler) {
            withTimeout(10_000) {
                call()
            }
        }
        return when {
            response == null -> null
            // A null response gives null, but a response whose success is false or null throws, so
            // the failure reaches the error path of an enclosing safeApiCall.
            response.success != true -> throw NullCauseException()
            else -> response.data
        }
    }

    /**
     * Runs operate. On an Exception it passes the message, which may be null, to errorAction and
     * returns null instead of rethrowing.
     */
    suspend fun <T> safeApiCall(
        errorAction: suspend (String?) -> Unit,
        operate: suspend () -> T
    ): T? {
        return try {
            operate.invoke()
        } catch (e :Exception) {
            errorAction(e.message)
            null
        }
    }
}
