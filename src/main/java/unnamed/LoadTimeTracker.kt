package unnamed

import com.hihonor.servicecore.utils.Logger
import java.util.concurrent.ConcurrentHashMap

/**
 * Page load-time records by region (for example the web page or the KingKong card list):
 * [startRecord] notes when loading began, [endRecord] logs how long it took and drops the record.
 * Ending a region that has no record does nothing.
 */
object LoadTimeTracker {
    private const val TAG = "LoadTimeTracker"
    private val startTimes = ConcurrentHashMap<String, Long>()

    @JvmStatic
    fun startRecord(region: String) {
        startTimes[region] = System.currentTimeMillis()
    }

    @JvmStatic
    fun endRecord(region: String) {
        val start = startTimes.remove(region) ?: return
        Logger.i(TAG, "region=$region costTime=${System.currentTimeMillis() - start}")
    }
}
