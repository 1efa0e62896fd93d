/*
 * Caches the advertising ID and limit flag from HnAdvertisingIdClient in a process-wide singleton.
 * fetchAdInfoSync makes its caller wait on a fetch while the cache is invalid, or holds
 * EMPTY_AD_ID past the retry cooldown. Otherwise it returns the cache at once and starts
 * refreshAdInfoAsync in the background. lastFetchTime gates both paths.
 */
package unnamed

import com.hihonor.oaid.HnAdvertisingIdClient
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdvertisingIdCache {

    private const val EMPTY_AD_ID = "00000000-0000-0000-0000-000000000000"
    /**
     * Cooldown before an EMPTY_AD_ID result is fetched again: 60000 ms.
     */
    private const val MIN_RETRY_MS = 60000L
    /**
     * Age after which any cached ID is refetched in the background: 86400000 ms, that is 24 × 3600
     * × 1000.
     */
    private const val REFRESH_INTERVAL_MS = 86400000L

    // 默认值 表示未初始化
    var adInfo: TrackingIdInfo = TrackingIdInfo("undefined", false)

    /**
     * Set only after a fetch returns, so a fetch that throws leaves the cooldown counting from the
     * last success.
     */
    @Volatile
    var lastFetchTime: Long = 0L

    suspend fun fetchAdInfoSync(): TrackingIdInfo {
        try {
            val now = System.currentTimeMillis()
            val elapsed = now - lastFetchTime
            // Example: EMPTY_AD_ID fetched 90000 ms ago refetches here (90000 > 60000); at 30000
            // ms it takes the else branch.
            if (adInfo.isInvalid() || (adInfo.id == EMPTY_AD_ID && elapsed > MIN_RETRY_MS)) {
                withContext(AppConstants.handler){
                    val oaid = HnAdvertisingIdClient.getHnAdInfo(AppContext.context, 2)
                    LogUtils4.debug("OaidUtils-> getAdInfoForSynch-info:id = ${oaid.id},lmt = ${oaid.isLimit}")
                    adInfo = TrackingIdInfo(oaid.id, oaid.isLimit)
                    lastFetchTime = System.currentTimeMillis()
                }
            } else {
                refreshAdInfoAsync()
            }
        }catch (e: Exception){
            LogUtils4.error("OaidUtils-> getOaidForSynch error: $e")
        }finally {
            LogUtils4.debug("OaidUtils-> finally getAdInfoForSynch:id = ${adInfo.id},lmt = ${adInfo.isLimit}")
        }
        // Returned even when the fetch threw, so callers may see the previous or initial value.
        return adInfo
    }

    @Volatile private var fetching = false

    fun refreshAdInfoAsync() {
        if (fetching) return
        fetching = true
        GlobalCoroutineScope.launch {
            try {
                val now = System.currentTimeMillis()
                val elapsed = now - lastFetchTime

                // When neither branch matches, nothing is fetched.
                when {

                    // 刷新 默认24小时
                    elapsed > REFRESH_INTERVAL_MS -> {
                        val oaid = HnAdvertisingIdClient.getHnAdInfo(AppContext.context, 2)
                        LogUtils4.debug("OaidUtils-> checkAdInfoEffective-info:id = ${oaid.id},lmt = ${oaid.isLimit}")
                        adInfo = TrackingIdInfo(oaid.id, oaid.isLimit)
                        lastFetchTime = System.currentTimeMillis()
                    }

                    // 失败重试 默认一分钟冷却
                    adInfo.id == EMPTY_AD_ID && elapsed > MIN_RETRY_MS -> {
                        val oaid = HnAdvertisingIdClient.getHnAdInfo(AppContext.context, 2)
                        LogUtils4.debug("OaidUtils-> checkAdInfoEffective-info:id = ${oaid.id},lmt = ${oaid.isLimit}")
                        adInfo = TrackingIdInfo(oaid.id, oaid.isLimit)
                        lastFetchTime = System.currentTimeMillis()
                    }
                }
            } catch (e: Exception) {
                LogUtils4.error("OaidUtils-> checkAdInfoEffective error: $e")
            } finally {
                LogUtils4.debug("OaidUtils-> finally checkAdInfoEffective:id = ${adInfo.id},lmt = ${adInfo.isLimit}")
                // Cleared in finally so a failed fetch does not block later refreshes.
                fetching = false
            }
        }
    }

}
