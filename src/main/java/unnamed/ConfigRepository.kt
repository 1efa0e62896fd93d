/*
 * Fetches the client config list through a Retrofit API and maps each entry to a ConfigItemEntity
 * of key, value and version. A non-success code or any exception yields null, but coroutine
 * cancellation is rethrown.
 */
package unnamed

import com.hihonor.hosmananger.config.data.model.ConfigRequestInfo
import com.hihonor.hosmananger.config.domain.model.ConfigItemEntity
import kotlin.coroutines.cancellation.CancellationException
import unnamed.LogUtils4 as HosLog

/**
 * desc   : 客户端配置数据源
 */
class ConfigRepository {
    private val api: ClientConfigApi = HosApiClient.retrofit.create(
        ClientConfigApi::class.java
    )

    /**
     * 获取应用配置列表
     */
    suspend fun getAppConfig(): List<ConfigItemEntity>? = try {
        val response = api.fetchConfigList(ConfigRequestInfo())
        // Only code "1" counts as success, and a success without data or a config list still
        // yields null.
        if (response.code == "1") {
            response.data?.configList?.map { cfg ->
                ConfigItemEntity(cfg.key, cfg.value, cfg.version)
            }.also {
                HosLog.debug("hos_manager_ConfigRepositoryImpl getAppConfig list: $it")
            }
        } else {
            HosLog.error("hos_manager_ConfigRepositoryImpl getAppConfig response error: $response")
            null
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the caller's coroutine is not swallowed as an ordinary
        // error.
        throw e
    } catch (e: Exception) {
        HosLog.error("hos_manager_ConfigRepositoryImpl getAppConfig error: $e")
        null
    }
}
