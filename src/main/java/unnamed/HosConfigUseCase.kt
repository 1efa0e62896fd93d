package unnamed

import com.hihonor.hosmananger.config.domain.model.ConfigItemEntity
import com.hihonor.servicecore.utils.SPUtils
import unnamed.LogUtils4 as AppLogger

class HosConfigUseCase {
    val configRepository = ConfigRepository()

    suspend fun getAppConfig(): List<ConfigItemEntity>? {
        var needRefresh = false

        if (mConfigTimeRecord == -1L) { // 程序启动首次读取
            // A missing stored value reads as 0, which forces a refresh.
            mConfigTimeRecord = SPUtils.getLong(AppContext.get(), "sp_hos_config_refresh_file", "sp_hos_config_refresh_record_key", 0L)
        }

        val currentTime = System.currentTimeMillis()
        val interval = currentTime - mConfigTimeRecord
        // Refresh when never recorded, after 24 hours (86400000 ms), or when a backwards clock
        // makes the interval negative.
        if (mConfigTimeRecord > 0L && interval < 86400000L && interval >= 0L) {
            // 隔 24 小时刷新时间戳
            needRefresh = false
        } else {
            needRefresh = true
        }
        AppLogger.debug(
            ServiceCenterUtils.combine(
                "hos_manager_",
                "HosConfigUseCase getAppConfig NeedRefresh: ${needRefresh}, mConfigTimeRecord: $mConfigTimeRecord, interval: $interval"
            )
        )

        // Null here means still within the window, and callers cannot tell it apart from a failed
        // fetch.
        if (!needRefresh) return null

        return try {
            // Saved before fetching, so a failed fetch still blocks retries for 24 hours.
            mConfigTimeRecord = System.currentTimeMillis()
            SPUtils.save(AppContext.get(), "sp_hos_config_refresh_file", "sp_hos_config_refresh_record_key", mConfigTimeRecord)
            val data = configRepository.fetchConfig()
            AppLogger.info(
                ServiceCenterUtils.combine(
                    "hos_manager_",
                    "HosConfigUseCase getAppConfig data: $data"
                )
            )
            data
        } catch (e: Exception) {
            AppLogger.error(
                ServiceCenterUtils.combine(
                    "hos_manager_",
                    "HosConfigUseCase getAppConfig error: ".concatError(e)
                )
            )
            null
        }
    }
}
