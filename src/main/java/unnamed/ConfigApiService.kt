/*
 * Declares Retrofit suspend endpoints that POST a request body to fetch popup dialog configuration
 * and a client configuration list, each returning its payload wrapped in ResponseTemplate.
 */
package unnamed

import com.hihonor.servicecardcenter.appconfig.domain.model.AppConfigJson
import com.hihonor.servicecardcenter.appconfig.domain.model.AppConfigRequest
import com.hihonor.servicecardcenter.appconfig.domain.model.DialogConfigJson
import com.hihonor.servicecardcenter.appconfig.domain.model.DialogConfigRequest
import com.hihonor.servicecardcenter.base.data.ResponseTemplate

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 配置数据网络请求API
 *
 */
interface ConfigApiService {

    /**
     * Sends the DialogConfigRequest as the request body and carries the fixed JWT_TOKEN_NAME:HEAD
     * header on every call.
     */
    @POST("cos-app/v1/pop/queryValidPop")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun queryValidPop(
        @Body request: DialogConfigRequest
    ): ResponseTemplate<DialogConfigJson>

    /**
     * Sends the AppConfigRequest as the body, with the same fixed header as the popup query.
     */
    @POST("sor/v1/clientconfig/list")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun queryClientConfigList(
        @Body request: AppConfigRequest
    ): ResponseTemplate<AppConfigJson>


}
