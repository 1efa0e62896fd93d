package unnamed

import com.hihonor.servicecardcenter.secondchannel.bean.SecChannelReportRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Second-channel tracking: sends a batch of matched tracking events (SecChannelTrackManager).
 */
interface SecChannelApi {
    @POST("sms/v1/secChannel/report")
    suspend fun report(@Body request: SecChannelReportRequest)
}
