/*
 * Asks the token use case for the remote device token and returns null instead of the value when
 * the call fails.
 */
package unnamed

import com.hihonor.servicecore.network.token.domain.model.DeviceTokenBean
import com.hihonor.servicecore.network.token.presentation.DeviceToken

class RemoteTokenCallContinuation(private val deviceToken: DeviceToken) {
    suspend fun invoke(): DeviceTokenBean? {
        return deviceToken.tokenUseCase.getRemoteDeviceToken().getOrNull()
    }
}
