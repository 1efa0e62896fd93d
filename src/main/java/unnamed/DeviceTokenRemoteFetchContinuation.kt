/*
 * Fetches the remote device token through RemoteTokenCallContinuation but waits at most 15
 * seconds; a timeout is logged and turned into a null result instead of cancelling the caller.
 */
package unnamed

import com.hihonor.servicecore.network.token.domain.model.DeviceTokenBean
import com.hihonor.servicecore.network.token.presentation.DeviceToken
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class DeviceTokenRemoteFetchContinuation(private val deviceToken: DeviceToken) {
    suspend fun invoke(): DeviceTokenBean? {
        return try {
            // If the 15000 ms limit passes, withTimeout cancels the inner call and throws the
            // exception caught below.
            withTimeout(15000L) {
                RemoteTokenCallContinuation(deviceToken).invoke()
            }
        } catch (e: TimeoutCancellationException) {
            LogUtils.e("getRemoteToken:TimeoutCancellationException")
            null
        }
    }
}
