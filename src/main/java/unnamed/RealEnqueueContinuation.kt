/*
 * Turns the callback-based remote call of the HosServiceClient instance into a suspending call
 * that returns a HosResponse. The request's method and params are sent with a callback that builds
 * the response. That response uses code -1 when the callback result is null.
 */
package unnamed

import com.hihonor.hos.api.common.model.HosResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun InnerHosCall.realEnqueue(): HosResponse =
    suspendCancellableCoroutine { continuation ->
        HosServiceClient.holder.getInstance().callRemote(
            InstallRequest(
                this.hosRequest.method, this.hosRequest.params, ResultCallbackWrapper { _, originalResponse: CallbackResult? ->
                    val response = HosResponse(
                        originalResponse?.code ?: -1, originalResponse?.message, originalResponse?.data
                    )
                    LogUtils4.debug(
                        "log_hos_sdk->" +
                            "InnerHosCall realEnqueue,originalResponse = $originalResponse,suspendCancellableCoroutine isActive = ${continuation.isActive}"
                    )
                    // A callback that arrives after cancellation is dropped instead of resuming a
                    // finished continuation.
                    if (continuation.isActive) {
                        continuation.resume(response)
                    }
                }),
            true
        )
    }
