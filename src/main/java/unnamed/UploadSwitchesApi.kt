package unnamed

import com.hihonor.servicecardcenter.switches.data.network.model.SwitchResponseTemplate
import com.hihonor.servicecardcenter.switches.data.network.model.UploadSwitchesRequest

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit interface for uploading the switch settings.
 */
interface UploadSwitchesApi {

    /**
     * Upload switch settings.
     *
     * @param request Switches upload body
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("uic/v1/home/uploadSwitches")
    suspend fun uploadSwitches(@Body request: UploadSwitchesRequest): SwitchResponseTemplate<*>
}
