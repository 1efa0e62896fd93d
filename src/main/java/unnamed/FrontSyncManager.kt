package unnamed

import com.hihonor.servicecore.utils.Logger

/**
 * Runs when the app comes to the front with the privacy agreement accepted; records when the last
 * front sync ran and refreshes the client config (sor/v1/clientconfig/list; ConfigUseCase fetches
 * at most once a day and stores the values in MMKV, where the screens read them).
 */
object FrontSyncManager {
    @Volatile
    var lastSyncTime: Long = 0L
        private set

    private val configUseCase by lazy { ConfigUseCase(ConfigRepositoryImpl()) }

    suspend fun sync() {
        lastSyncTime = System.currentTimeMillis()
        Logger.d("FrontSyncManager", "sync at $lastSyncTime")
        configUseCase.requestAllConfig()
    }
}
