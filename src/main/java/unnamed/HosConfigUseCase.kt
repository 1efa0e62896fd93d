/*
 * Limits fetching of the app configuration to at most once per 24 hours. The last fetch time is
 * kept in memory and in shared preferences, so the limit holds across restarts. getAppConfig loads
 * the stored time on its first call and checks whether the window has passed. Only then does it
 * record a new time and query ConfigRepository; otherwise it returns null.
 */
package unnamed

import com.hihonor.hosmananger.config.domain.model.ConfigItemEntity
import com.hihonor.servicecore.utils.SPUtils
import kotlin.coroutines.cancellation.CancellationException
import unnamed.LogUtils4 as AppLogger

class HosConfigUseCase {
    val configRepository = ConfigRepository()

    /** Time of the last config fetch; -1 until first read from preferences in this process. */
    var mConfigTimeRecord: Long = -1L

    suspend fun getAppConfig(): List<ConfigItemEntity>? {
        var needRefresh = false

        // The preference read happens once per instance; later calls use the cached field.
        if (mConfigTimeRecord == -1L) { // 程序启动首次读取
            mConfigTimeRecord = SPUtils.getLong(AppContext.get(), "sp_hos_config_refresh_file", "sp_hos_config_refresh_record_key", 0L)
        }

        val currentTime = System.currentTimeMillis()
        val interval = currentTime - mConfigTimeRecord
        // A stored time of 0 (never fetched) forces a refresh, and so does a future time that
        // gives a negative interval. An interval of 3,600,000 ms (one hour) skips the fetch.
        if (mConfigTimeRecord > 0L && interval < 86400000L && interval >= 0L) {
            // 隔 24 小时刷新时间戳
            needRefresh = false
        } else {
            needRefresh = true
        }
        AppLogger.debug(
            StringConcat.concat(
                "hos_manager_",
                "HosConfigUseCase getAppConfig NeedRefresh: ${needRefresh}, mConfigTimeRecord: $mConfigTimeRecord, interval: $interval"
            )
        )

        if (!needRefresh) return null

        return try {
            // The time is saved before the repository call, so a failed fetch still counts, and
            // the next attempt waits a full 24 hours.
            mConfigTimeRecord = System.currentTimeMillis()
            SPUtils.save(AppContext.get(), "sp_hos_config_refresh_file", "sp_hos_config_refresh_record_key", mConfigTimeRecord)
            val data = configRepository.getAppConfig()
            AppLogger.info(
                StringConcat.concat(
                    "hos_manager_",
                    "HosConfigUseCase getAppConfig data: $data"
                )
            )
            data
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation is not logged and swallowed
            // as a config error.
            throw e
        } catch (e: Exception) {
            AppLogger.error(
                StringConcat.concat(
                    "hos_manager_",
                    SystemUtils2.appendException(e, StringBuilder("HosConfigUseCase getAppConfig error: "))
                )
            )
            // To callers, this null looks the same as the not-yet-due null above.
            null
        }
    }
}
