package unnamed

import com.hihonor.oaid.HnAdvertisingIdClient
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Caches the latest advertising id and limit flag, refreshing it in the background or inline
 * depending on how stale it is.
 */
object OaidUtils {

    /**
     * oaid info
     */
    var adInfo: OaidInfo = OaidInfo("undefined", false)

    /**
     * whether to calling ad update
     */
    @Volatile
    private var isRefreshing = false

    /**
     * The last update time
     */
    @Volatile
    private var lastUpdateTime: Long = 0

    /**
     * Update the advertising ID status
     */
    fun refreshAdInfo() {
        synchronized(this) {
            // Check if update in progress
            if (isRefreshing) return

            // Setting update status
            isRefreshing = true
        }
        // Fire-and-forget: the caller does not wait, and the flag is cleared in finally so a
        // failed fetch never blocks later refreshes.
        CoroutineScope(Dispatchers.IO).launch {
            // Check if AdInfo is valid
            try {
                // lastUpdateTime starts at 0, so the first run always sees a huge interval and
                // fetches.
                val interval = System.currentTimeMillis() - lastUpdateTime
                // Check out AdInfo invalid conditions
                if (interval > 86400000L || (adInfo.oaid == "00000000-0000-0000-0000-000000000000" && interval > 60000L)
                ) {
                    // Get the latest information of advertising ID
                    val info = HnAdvertisingIdClient.getHnAdInfo(
                        AppContext.getAppContext(), 2
                    )
                    LogUtils.d("OaidUtils-> checkAdInfoEffective-info:id = ${info.id},lmt = ${info.isLimit}")
                    // Replaced as one new object so readers always see an id and limit flag from
                    // the same fetch.
                    adInfo = OaidInfo(info.id, info.isLimit)
                    // Record update time
                    lastUpdateTime = System.currentTimeMillis()
                }
            } catch (e: Exception) {
                // Exception
                LogUtils.e("OaidUtils-> checkAdInfoEffective error: $e")
            } finally {
                LogUtils.d("OaidUtils-> finally checkAdInfoEffective:id = ${adInfo.oaid},lmt = ${adInfo.limited}")
                // Mark the update as finished
                isRefreshing = false
            }
        }
    }

    /**
     * Get the newest oaid
     */
    suspend fun getOaidInfoForSync(): OaidInfo {
        try {
            // Fetches inline only when the cache is undefined, or holds the id compared below and
            // is over 60,000 ms old; otherwise returns the cache at once and leaves the one-day
            // check to refreshAdInfo.
            val curTime = System.currentTimeMillis()
            // To determine the conditions of advertising ID is updated
            if (adInfo.isUndefined() || (adInfo.oaid == "00000000-0000-0000-0000-000000000000" && curTime - lastUpdateTime > 60000L)
            ) {
                // Ability to update the advertising ID
                withContext(Dispatchers.IO) {
                    // Get the latest information of advertising ID
                    val info = HnAdvertisingIdClient.getHnAdInfo(
                        AppContext.getAppContext(), 2
                    )
                    LogUtils.d("OaidUtils-> getAdInfoForSynch-info:id = ${info.id},lmt = ${info.isLimit}")
                    adInfo = OaidInfo(info.id, info.isLimit)
                    // Record update time
                    lastUpdateTime = System.currentTimeMillis()
                }
            } else {
                // Check AdInfo is valid
                refreshAdInfo()
            }
        } catch (e: Exception) {
            // Errors are swallowed; the caller gets whatever is cached, possibly the initial
            // undefined value.
            LogUtils.e("OaidUtils-> getOaidForSynch error: $e")
        } finally {
            // Log the current cache of the advertising ID
            LogUtils.d("OaidUtils-> finally getAdInfoForSynch:id = ${adInfo.oaid},lmt = ${adInfo.limited}")
        }

        return adInfo
    }
}
