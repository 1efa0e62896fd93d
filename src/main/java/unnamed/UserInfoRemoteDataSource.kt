package unnamed

import com.hihonor.servicecore.account.domain.model.AccountResponseTemplate
import com.hihonor.servicecore.account.domain.model.PhoneNumber
import com.hihonor.servicecore.account.domain.model.toDomainModel
import com.hihonor.servicecore.account.domain.model.UserInfo
import com.hihonor.servicecore.account.domain.model.toUserDomainModel
import com.hihonor.servicecore.utils.LogUtils

/**
 * Remote data source for user information.
 *
 * This class handles fetching user information from remote APIs.
 */
class UserInfoRemoteDataSource {
    /**
     * Lazy-initialized API service using the Retrofit instance from AccountRetrofitHolder.
     * This leverages the existing Retrofit configuration for API calls.
     */
    private val remoteServiceLazy: Lazy<AccountApi?> = lazy {
        // When AccountRetrofitHolder.retrofit is null on first access, lazy caches that null, so a
        // Retrofit instance set later is not used here.
        AccountRetrofitHolder.retrofit?.create(AccountApi::class.java)
    }

    /**
     * Gets user information from the remote API.
     *
     * @return The user information, or null if the request fails
     */
    suspend fun getRemoteUserInfo(): UserInfo? {
        // Any failure is logged and turned into null, so callers cannot tell a failed request from
        // a missing service or empty data.
        return try {
            LogUtils.i("accountInnerRetrofit is null? ${AccountRetrofitHolder.retrofit == null}")
            LogUtils.i("userInfoRetrofitService is null? ${getRetrofitService() == null}")
            // A null at any step (no service, no response data) yields null rather than throwing.
            getRetrofitService()?.getUserInfo()?.data?.toUserDomainModel()
        } catch (e: Throwable) {
            LogUtils.e(e)
            null
        }
    }

    /**
     * Gets user's phone number from the remote API.
     *
     * @return The phone number, or null if the request fails
     */
    suspend fun getRemotePhoneNumber(): String? {
        // Same contract as getRemoteUserInfo: every failure or missing value comes back as null.
        return try {
            getRetrofitService()?.getMobile()?.data?.toDomainModel()
        } catch (e: Throwable) {
            LogUtils.e(e)
            null
        }
    }

    /**
     * Returns the lazily initialized API service.
     */
    fun getRetrofitService(): AccountApi? = remoteServiceLazy.value
}
