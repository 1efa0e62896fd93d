/*
 * Declares one suspending Retrofit POST that sends a MonitorRequest body, with a JWT_TOKEN_NAME
 * header, and returns the monitor link data wrapped in a ResponseTemplate.
 */
package unnamed

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.monitorlink.bean.MonitorRequest
import com.hihonor.servicecardcenter.feature.monitorlink.network.model.MonitorLinkDataJson
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MonitorLinkApi {
    @POST("sms/v1/service/getServiceAppMonitor")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun getServiceAppMonitor(@Body paramsData: MonitorRequest): ResponseTemplate<MonitorLinkDataJson>
}
