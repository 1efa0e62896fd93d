/*
 * Retrofit interface that POSTs a DeviceTokenRequest as the request body and suspends until the
 * ResponseTemplate wrapping a DeviceTokenResponse arrives.
 */
package unnamed

import com.hihonor.express.token.data.network.model.DeviceTokenRequest
import com.hihonor.express.token.data.network.model.DeviceTokenResponse
import com.hihonor.express.token.data.network.model.ResponseTemplate
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceTokenApi {
    @POST("auth/v1/verifyDeviceCertificate")
    suspend fun verifyDeviceCertificate(@Body request: DeviceTokenRequest): ResponseTemplate<DeviceTokenResponse>
}
