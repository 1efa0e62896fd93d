package unnamed

import com.hihonor.servicecore.taskeventreport.data.network.model.ResponseTemplate
import com.hihonor.servicecore.taskeventreport.data.network.model.TaskEventInfos
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 任务事件上报 API 接口。
 *
 */
interface TaskEventReportApi {

    /**
     * 任务事件上报 http 请求。
     *
     * @param request 任务事件信息。
     * @return 上报结果。
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("track-service/v1/task/eventReport")
    suspend fun reportTaskEvent(@Body request: TaskEventInfos): ResponseTemplate<*>

}
