/*
 * Runs the request through executeWithTimeout and then hands the single outcome to an optional
 * callback on the main dispatcher. The callback is held weakly, and it is skipped if it has been
 * collected or its isCalled flag is already set; in those cases only a debug line is logged. Only
 * one of the onFailure and onSuccess blocks runs, because the value is a kotlin.Result.
 */
package unnamed

import com.hihonor.hos.api.common.model.HosResponse
import com.hihonor.hos.api.global.HosResponseCallback
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InnerHosCall.enqueueCoroutine(callback: HosResponseCallback?) {
    val clientRef = callback?.let { WeakReference(it) }
    val timeout = this.resolveTimeout()
    val request = hosRequest

    val result: kotlin.Result<HosResponse> = this.executeWithTimeout(timeout)

    result.onFailure { error ->
        val msg = error.message
        LogUtils4.error(
            "log_hos_sdk->InnerHosCall enqueue invoke Failure , " +
                    "method = ${request.method} ,reason is $msg"
        )

        // apply returns the non-null callback, so the elvis log below runs only when the reference
        // is null, has been collected, or is already marked as called.
        clientRef?.get()?.takeUnless { it.isCalled.get() }?.apply {
            isCalled.set(true)
            withContext(Dispatchers.Main) {
                onFailure(Exception(error))
            }
        } ?: LogUtils4.debug(
            "log_hos_sdk->InnerHosCall enqueue invoke " +
                    "Failure and callback is null or called, ${clientRef?.get()?.isCalled}"
        )
    }

    result.onSuccess { response ->
        LogUtils4.debug("log_hos_sdk->InnerHosCall enqueue invoke Success , method = ${request.method}")
        clientRef?.get()?.takeUnless { it.isCalled.get() }?.apply {
            isCalled.set(true)
            withContext(Dispatchers.Main) {
                onResponse(response)
            }
        } ?: LogUtils4.debug(
            "log_hos_sdk->InnerHosCall enqueue invoke " +
                    "Success and callback is null or called, ${clientRef?.get()?.isCalled}"
        )
    }
}
