/*
 * Retrofit interface that posts a scene business resource request to hmop/biz and returns the
 * whole Response, so the caller sees the HTTP status as well as the body.
 */
package unnamed

import com.hihonor.hosmananger.scenebiz.bean.HosResponseForSceneBiz
import com.hihonor.hosmananger.scenebiz.bean.RequestSceneBizResourceEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

interface SceneBizApi {
    /**
     * 请求场景业务资源接口
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("hmop/biz")
    suspend fun postSceneBizResource(
        @Body requestEntity: RequestSceneBizResourceEntity,
        @HeaderMap headerMap: MutableMap<String, String>
    ): Response<HosResponseForSceneBiz>
}
