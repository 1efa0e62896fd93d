/*
 * Gets a device token by sending the device's certificate chain to tokenService, which is built
 * from the given Retrofit. appType chooses the key alias for the chain. The request also carries
 * DeviceCertStore's error message, cut to 1000 characters, and an mgpOrNonGms flag. The returned
 * data becomes a DeviceTokenBean. A response without data gives null, and any throwable is logged
 * and also gives null.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.android.os.Build
import com.hihonor.hosmananger.token.data.network.model.DeviceTokenRequest
import retrofit2.Retrofit

class TokenRepositoryImpl(val appType: Int, retrofit: Retrofit) {
    private val tokenService: TokenRetrofitService = retrofit.create(TokenRetrofitService::class.java)

    suspend fun getRemoteDeviceToken(): DeviceTokenBean? {
        return try {
            // Types 3 and 5 have their own aliases, and every other value uses the intelligent
            // alias.
            val alias = when (appType) {
                3 -> "alias_hos_honor_ecc"
                5 -> "alias_mms_service_honor_ecc"
                else -> "alias_intelligent_honor_ecc"
            }
            val certChain = DeviceCertStore.getCertChain(alias)
                .also { LogUtils4.debug("hos_manager_" + "DeviceToken cerChain is %s", it) }
            // The response is logged only as "***" or null, so the token itself does not reach the
            // log.
            tokenService.verifyDeviceCertificate(
                DeviceTokenRequest(
                    certChain = certChain,
                    errorMsg = DeviceCertStore.errorMessage.let {
                        // For example, a 1500-character message keeps its first 1000 characters.
                        if (it.length > 1000) it.substring(
                            0, 1000
                        ) else it
                    }
                        .also { LogUtils4.debug("hos_manager_" + "DeviceToken errorMsg is %s", it) },
                    // "1" only when no certificate chain is available on a system below magic SDK 33
                    mgpOrNonGms = if (certChain.isBlank() && (try {
                            // If reading MAGIC_SDK_INT throws, 0 is used, so a blank chain then
                            // gives "1".
                            Build.VERSION.MAGIC_SDK_INT
                        } catch (e: Throwable) {
                            LogUtils.e(e)
                            0
                        }) < 33
                    ) "1" else "0"
                )
            ).also { LogUtils4.debug("hos_manager_" + "RemoteDeviceToken data= %s", if (it.data != null) "***" else null) }
                .data?.let { response ->
                    DeviceTokenBean(
                        deviceToken = response.deviceToken,
                        signKey = response.signKey,
                        level = response.level
                    )
                }
        } catch (e: Throwable) {
            LogUtils.e(e)
            // Returning null here lets callers treat every failure, network or certificate, the
            // same way.
            return null
        }
    }
}
