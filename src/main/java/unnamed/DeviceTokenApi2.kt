/*
 * Retrofit service with one suspend POST call that sends a DeviceTokenRequest as the request body
 * to the device certificate verification endpoint and returns the wrapped DeviceTokenResponse.
 */
package unnamed

import com.hihonor.hosmananger.token.data.network.model.DeviceTokenRequest
import com.hihonor.hosmananger.token.data.network.model.DeviceTokenResponse
import com.hihonor.hosmananger.token.data.network.model.ResponseTemplate
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceTokenApi2 {
    @POST("auth/v1/verifyDeviceCertificate")
    suspend fun verifyDeviceCertificate(@Body request: DeviceTokenRequest): ResponseTemplate<DeviceTokenResponse>
}
