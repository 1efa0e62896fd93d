/*
 * Fetches the remote device token, waiting at most 15000 ms; on timeout it logs and returns null,
 * and a failed result also gives null.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class TokenManager2(
    private val tokenUseCase: RemoteDeviceTokenUseCase,
) {

    suspend fun getRemoteToken() = try {
        withTimeout(15000) {
            tokenUseCase.getRemoteDeviceToken().getOrNull()
        }
    } catch (e: TimeoutCancellationException) {
        LogUtils.e("log_express->getRemoteToken:TimeoutCancellationException")
        null
    }
}
