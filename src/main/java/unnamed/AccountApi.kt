/*
 * Declares two suspend Retrofit POST endpoints for account data; each returns the server's
 * response template around a nullable payload, so callers must handle an absent body.
 */
package unnamed

import com.hihonor.servicecore.account.domain.model.AccountResponseTemplate
import com.hihonor.servicecore.account.domain.model.PhoneNumber
import com.hihonor.servicecore.account.domain.model.UserInfo
import retrofit2.http.Headers
import retrofit2.http.POST

interface AccountApi {
    /**
     * Each header entry is a static name and value pair, and every value here is the literal HEAD.
     */
    @POST("auth/v2/getUserInfo")
    @Headers("JWT_TOKEN_NAME:HEAD", "JWT_USERID_NAME:HEAD")
    suspend fun getUserInfo(): AccountResponseTemplate<UserInfo?>

    @POST("auth/v2/getMobile")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun getMobile(): AccountResponseTemplate<PhoneNumber?>
}
