/*
 * Keeps a cached advertising id and limit flag from HnAdvertisingIdClient and decides when to
 * fetch them again. checkHonorOaIdInfoEffective refreshes in the background on GlobalScope, and
 * the refreshing flag lets only one refresh run at a time. getHonorOaIdInfoForSync may fetch
 * inline on the IO dispatcher or else hand off to that background check, and it returns whatever
 * is cached. Both paths write cachedInfo and lastFetchTime.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.oaid.HnAdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HonorOaIdUtils {

    fun checkHonorOaIdInfoEffective() {
        // Only the check-and-set is locked. The flag is cleared in the finally block, so a failed
        // fetch does not block later refreshes.
        synchronized(this) {
            if (refreshing) return
            refreshing = true
        }
        GlobalScope.launch {
            try {
                val currentTime = System.currentTimeMillis()
                val elapsed = currentTime - lastFetchTime
                // 86400000 ms is one day. While lastFetchTime is still 0, the elapsed time is far
                // above that, so the first call fetches.
                if (elapsed > 86400000L) {
                    val it = HnAdvertisingIdClient.getHnAdInfo(
                        AppContext.getContext(),
                        1
                    )
                    LogUtils.d("HonorOaIdUtils-> checkAdInfoEffective-info:id = ${it.id},lmt = ${it.isLimit}")
                    cachedInfo = AdIdInfo(id = it.id, isLmt = it.isLimit)
                    lastFetchTime = System.currentTimeMillis()
                } else if (cachedInfo.id == "00000000-0000-0000-0000-000000000000" && elapsed > 60000L) {
                    // Otherwise, a cached id equal to the hard-coded id string is fetched again
                    // once more than 60000 ms (one minute) have passed.
                    val it = HnAdvertisingIdClient.getHnAdInfo(
                        AppContext.getContext(),
                        1
                    )
                    LogUtils.d("HonorOaIdUtils-> checkAdInfoEffective-info:id = ${it.id},lmt = ${it.isLimit}")
                    cachedInfo = AdIdInfo(id = it.id, isLmt = it.isLimit)
                    lastFetchTime = System.currentTimeMillis()
                }
            } catch (e: Exception) {
                LogUtils.e("HonorOaIdUtils-> checkHonorOaIdInfoEffective error: $e")
            } finally {
                LogUtils.d("HonorOaIdUtils-> finally checkHonorOaIdInfoEffective:id = ${cachedInfo.id},lmt = ${cachedInfo.isLmt}")
                refreshing = false
            }
        }
    }

    suspend fun getHonorOaIdInfoForSync(): AdIdInfo {
        try {
            val currentTime = System.currentTimeMillis()
            val timeSinceLastFetch = currentTime - lastFetchTime

            if (cachedInfo.isEffective() || (cachedInfo.id == "00000000-0000-0000-0000-000000000000" && timeSinceLastFetch > 60000L)) {
                withContext(Dispatchers.IO) {
                    val value = HnAdvertisingIdClient.getHnAdInfo(
                        AppContext.getContext(),
                        1
                    )
                    LogUtils.d("HonorOaIdUtils-> getAdInfoForSynch-info:id = ${value.id},lmt = ${value.isLimit}")
                    cachedInfo = AdIdInfo(id = value.id, isLmt = value.isLimit)
                    lastFetchTime = System.currentTimeMillis()
                }
            } else {
                // Returns the current cache at once, without waiting for the background refresh it
                // starts.
                checkHonorOaIdInfoEffective()
            }
        } catch (e: Exception) {
            LogUtils.e("HonorOaIdUtils-> -> getHonorOaIdInfoForSync error: $e")
        } finally {
            LogUtils.d("HonorOaIdUtils-> finally getHonorOaIdInfoForSync:id = ${cachedInfo.id},lmt = ${cachedInfo.isLmt}")
        }
        return cachedInfo
    }

    private var cachedInfo: AdIdInfo = AdIdInfo(id = "undefined", isLmt = false)

    @Volatile
    private var refreshing = false

    /**
     * Stays 0 until a fetch returns, and is written only after a successful fetch.
     */
    @Volatile
    private var lastFetchTime = 0L
}
