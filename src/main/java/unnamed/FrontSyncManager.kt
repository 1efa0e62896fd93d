package unnamed

import com.hihonor.servicecore.utils.Logger

/**
 * Runs when the app comes to the front with the privacy agreement accepted; records when the last
 * front sync ran.
 */
object FrontSyncManager {
    @Volatile
    var lastSyncTime: Long = 0L
        private set

    fun sync() {
        lastSyncTime = System.currentTimeMillis()
        Logger.d("FrontSyncManager", "sync at $lastSyncTime")
    }
}
