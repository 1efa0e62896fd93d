/*
 * Fetches a device token from the server. A certificate chain is generated under the key alias
 * that channel selects, and it is sent with the key store's error message in a DeviceTokenRequest.
 * The response data is copied into DeviceTokenBean3. A thrown Throwable, or a response without
 * data, yields null.
 */
package unnamed

import com.hihonor.express.token.data.network.model.DeviceTokenRequest
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.encrypt.HuksUtils
import retrofit2.Retrofit

class RemoteTokenRepository(retrofit: Retrofit?) {
    private val channel = "express_servicecenter_channel"
    /**
     * Null when no Retrofit was given; the call below then yields null without sending any
     * request.
     */
    private val tokenApi = retrofit?.create(DeviceTokenApi::class.java)
    suspend fun getRemoteDeviceToken(): DeviceTokenBean3? {
        return try {
            val certChain = if (channel == "express_hiboard_channel") {
                HuksUtils.generateCertChain("alias_intelligent_honor_ecc")
            } else if (channel == "express_servicecenter_channel") {
                HuksUtils.generateCertChain("alias_service_gallery_honor_ecc")
            } else {
                LogUtils.e("log_express->Not Found Express Token channel:$channel")
                return null
            }
            LogUtils.d("log_express->DeviceToken channel:$channel cerChain is %s", certChain)
            // Caps the error text at its first 1000 characters before it is logged and sent.
            val errorMsg = if (HuksUtils.getErrorMsg().length > 1000) HuksUtils.getErrorMsg().substring(0, 1000) else HuksUtils.getErrorMsg()
            LogUtils.d("log_express->DeviceToken errorMsg is %s", errorMsg)
            val token = tokenApi?.verifyDeviceCertificate(DeviceTokenRequest(certChain, errorMsg))
            LogUtils.d("log_express->RemoteDeviceToken received= %s", token?.data != null)
            token?.data?.let { DeviceTokenBean3(it.deviceToken, it.signKey, it.level) }
        } catch (e: Throwable) {
            LogUtils.e("log_express->getRemoteDeviceToken error:$e")
            null
        }
    }
}
