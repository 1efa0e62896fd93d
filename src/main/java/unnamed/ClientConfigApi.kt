/*
 * Retrofit endpoint that POSTs a ConfigRequestInfo to the client config list path with a fixed
 * JWT_TOKEN_NAME header, suspending until the wrapped ConfigResponseInfo returns.
 */
package unnamed

import com.hihonor.hosmananger.config.data.model.ConfigRequestInfo
import com.hihonor.hosmananger.config.data.model.ConfigResponseInfo
import com.hihonor.hosmananger.http.ResponseTemplate
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ClientConfigApi {

    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sor/v1/clientconfig/list")
    suspend fun fetchConfigList(@Body request: ConfigRequestInfo): ResponseTemplate<ConfigResponseInfo>
}
