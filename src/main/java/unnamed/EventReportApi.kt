/*
 * Declares a Retrofit call that posts an event report request body and returns a ResponseTemplate
 * of String.
 */
package unnamed

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.eventreport.data.network.model.EventReportRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 描述: 埋点上报的接口
 */
interface EventReportApi {
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("track-service/v1/wxminigame/event/report")
    suspend fun reportEvent(@Body request: EventReportRequest): ResponseTemplate<String>

}
