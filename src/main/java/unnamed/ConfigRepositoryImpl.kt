/*
 * Fetches the client config list through a Retrofit service built from the DI container's
 * Retrofit. A response code other than "1", missing data or a missing list, and any thrown error
 * are each logged and turn into null.
 */
package unnamed

import com.hihonor.servicecardcenter.appconfig.domain.model.AppConfigItemBean
import com.hihonor.servicecardcenter.appconfig.domain.model.AppConfigJson
import com.hihonor.servicecardcenter.appconfig.domain.model.AppConfigRequest
import com.hihonor.servicecore.utils.Logger
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import retrofit2.Retrofit

class ConfigRepositoryImpl : AppConfigSource, DIAware {

    /**
     * Resolved lazily from the application object, so the cast throws if that application is not
     * DIAware.
     */
    override val di: DI by lazy { (AppContext.getApplication() as DIAware).di }

    private val retrofit: Retrofit by instance()
    /**
     * The service proxy is created on the first fetch and reused afterwards.
     */
    private val configRetrofitService by lazy {
        retrofit.create(ConfigApiService::class.java)
    }

    override suspend fun fetchAppConfigItems(): List<AppConfigItemBean>? {

        return try {
            val response = configRetrofitService.queryClientConfigList(AppConfigRequest())
            if ("1" != response.code) {
                Logger.i(TAG, "getAppConfig request error: $response")
                return null
            }
            val data: AppConfigJson? = response.data
            val configList = data?.configList
            if (data == null || configList == null) {
                Logger.i(TAG, "getAppConfig configList is null")
                return null
            }
            configList
        } catch (e: Throwable) {
            Logger.e(TAG, "getAppConfig exception->$e")
            null
        }
    }

    private companion object {
        private const val TAG = "ConfigRepositoryImpl"
    }
}
