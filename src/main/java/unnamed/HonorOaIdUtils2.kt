/*
 * Caches one advertising id and limit flag in adInfo and refreshes it through
 * HnAdvertisingIdClient.getHnAdInfo. getHonorOaIdInfoForSync fetches inline on the IO dispatcher
 * when nothing has been fetched yet, or when the cached id equals EMPTY_HONOR_OA_ID and is over a
 * minute old. Otherwise it returns the cached value and starts checkHonorOaIdInfoEffective, which
 * refreshes in a background coroutine. Both paths share lastFetchTime and adInfo.
 */
package unnamed

import com.hihonor.oaid.HnAdvertisingIdClient
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 荣耀oaId的获取在业务中统一由该类提供，可避免接入方反复调用getHnAdInfo
 * 并通过内部逻辑对oaid做了缓存
*/
object HonorOaIdUtils {
    private const val EMPTY_HONOR_OA_ID = "00000000-0000-0000-0000-000000000000"
    private const val ONE_DAY_MILLS = 86400000L
    private const val ONE_MINUTES_MILLS = 60000L
    private const val HNAD_INFO_CALL_TIME_OUT = 1

    @Volatile
    var lastFetchTime: Long = 0
    // 是否正在刷新
    @Volatile
    var refreshing = false
    //获取广告Id
    var adInfo: HonorOaIdInfo = HonorOaIdInfo("undefined", false)

    /**
     * 检验当前的广告adInfo是否有效
     */
    fun checkHonorOaIdInfoEffective() {
        // The check and the set of refreshing happen under one lock, so at most one background
        // refresh starts at a time; a call made while one is running returns at once.
        synchronized(this) {
            if (refreshing) {
                return
            }

            refreshing = true
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val interval = System.currentTimeMillis() - lastFetchTime
                //缓存有效期是1天  如果超过1天  或者上次拿的结果是全0  并且距离上次去拿数据已经超过1分钟 则重新去拿
                if (interval > ONE_DAY_MILLS || adInfo.honorOaId == EMPTY_HONOR_OA_ID && interval > ONE_MINUTES_MILLS) {
                    val info = HnAdvertisingIdClient.getHnAdInfo(AppContext.getAppContext(),
                        HNAD_INFO_CALL_TIME_OUT
                    )
                    LogUtils.d("HonorOaIdUtils-> checkAdInfoEffective-info:id = " + info.id + ",lmt = " + info.isLimit)
                    adInfo =  HonorOaIdInfo(info.id, info.isLimit)
                    lastFetchTime = System.currentTimeMillis()
                }
            } catch (e: Exception) {
                LogUtils.e("HonorOaIdUtils-> checkHonorOaIdInfoEffective error: $e")
            } finally {
                LogUtils.d("HonorOaIdUtils-> finally checkHonorOaIdInfoEffective:id = ${adInfo.honorOaId}" +
                        ",lmt = ${adInfo.limit}")
                // Cleared in finally, so a failed or skipped fetch still lets later calls start a
                // new refresh.
                refreshing = false
            }
        }
    }

    /**
     * 获取荣耀广告标识
     */
    suspend fun getHonorOaIdInfoForSync(): HonorOaIdInfo {
        try {
            val current = System.currentTimeMillis()
            //未获取过  或者上次拿的结果是全0  并且距离上次去拿数据已经超过1分钟 则重新去拿
            if (adInfo.isUndefined() || adInfo.honorOaId == EMPTY_HONOR_OA_ID && current - lastFetchTime > ONE_MINUTES_MILLS) {
                withContext(Dispatchers.IO) {
                    val info = HnAdvertisingIdClient.getHnAdInfo(AppContext.getAppContext(),
                        HNAD_INFO_CALL_TIME_OUT
                    )
                    LogUtils.d("HonorOaIdUtils-> getAdInfoForSynch-info:id = ${info.id},lmt = ${info.isLimit}")
                    adInfo = HonorOaIdInfo(info.id, info.isLimit)
                    lastFetchTime = System.currentTimeMillis()
                }
            } else {
                checkHonorOaIdInfoEffective()
            }
        } catch (e: Exception) {
           LogUtils.e("HonorOaIdUtils-> -> getHonorOaIdInfoForSync error: $e")
        } finally {
            LogUtils.d("HonorOaIdUtils-> finally getHonorOaIdInfoForSync:id = ${adInfo.honorOaId}," +
                    "lmt = ${adInfo.limit}")

        }
        // Fetch errors are only logged, so the caller gets whatever adInfo holds, which may still
        // be the initial HonorOaIdInfo built with "undefined".
        return adInfo
    }
}
