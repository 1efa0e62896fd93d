/*
 * Throttles and runs clean-up of expired HOS resources kept in HosExpireResourceRepositoryImpl.
 * checkExpire runs under a Mutex, so concurrent callers pass the 6-hour check one at a time. When
 * a check is due, it saves the current time to the repository and SharedPreferences, sets a
 * two-day cutoff, then reports every old resource returned by queryOldData. handleMatchAndExpire
 * deletes one matched resource on Dispatchers.IO and then runs the same expiry check.
 */
package unnamed

import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppContext as ContextHolder

object HosExpireResourceManager {
    val repository: HosExpireResourceRepositoryImpl = HosExpireResourceRepositoryImpl()
    private val checkExpireMutex = Mutex()
    
    suspend fun checkExpire(pkgName: String?) {
        val repo = repository
        // The whole check-and-update runs inside the lock, so a second caller reads the time the
        // first one saved.
        checkExpireMutex.withLock {
        val currentTime = System.currentTimeMillis()
        // expired data is checked at most every 6 hours
        val needCheckExpire = currentTime - repo.getLastCheckExpireTime() > 21600000L
        LogUtils4.info(
            "hos_manager_" + "HosExpireResourceRepositoryImpl-> isNeedCheckExpire state = $needCheckExpire,lastTime = " +
                        "${repo.getLastCheckExpireTime()},current = $currentTime"
        )
        if (needCheckExpire) {
            // Skips the in-memory and SharedPreferences write when the stored time already equals
            // now.
            if (repo.lastCheckExpireTime != currentTime) {
                repo.lastCheckExpireTime = currentTime
                LogUtils4.info(
                    "hos_manager_" + "HosExpireResourceRepositoryImpl-> lastCheckExpireTime update sp cache:${repo.lastCheckExpireTime}"
                )
                SPUtils.save(
                    ContextHolder.getContext(),
                    "hos_resource_expire",
                    "hos_resource_expiretime",
                    currentTime
                )
            }
            // two days before now
            repo.cutoffTime = currentTime - 172800000L
        }
        if (!needCheckExpire) {
            // Returning here still releases the Mutex, because withLock unlocks on exit.
            return
        }
        val expiredResources = repo.queryOldData(pkgName)
        // A null result reports nothing.
        expiredResources?.forEach { resource ->
            val json = JSONObject()
            try {
                json.put("time", resource.time)
            } catch (e: JSONException) {
                LogUtils4.error(
                    "hos_manager_" + "HosExpireResourceManager-> dealExpireData:err = ${e.message}"
                )
            }
            // A missing package name is reported as an empty string.
            TrackEventReporter.reportExposureFailed(resource.packageName ?: "", resource, "20029", null, json.toString())
        }
        }
    }

    suspend fun queryData(pkgName: String): Resource? {
        // Any Throwable, including cancellation, is logged and turned into a null result.
        try {
            return repository.queryData(pkgName)
        } catch (e: Throwable) {
            LogUtils4.error(e)
            return null
        }
    }
    
    fun handleMatchAndExpire(resource: Resource?, packName: String?, action: String?) {
        if (resource == null) {
            LogUtils4.info(
                "hos_manager_" + "HosExpireResourceManager-> dealMatchAndExpireData,resource is null, packName = $packName"
            )
            return
        }
        // Fire-and-forget: the caller returns at once and failures are only logged. checkExpire
        // runs only if the delete did not throw.
        ApplicationScope.launch(Dispatchers.IO) {
            try {
                LogUtils4.debug(
                    "hos_manager_" + "HosExpireResourceManager-> dealMatchAndExpireData: action = $action"
                )
                repository.deleteExpiredResources(arrayListOf(resource), packName)

                checkExpire(packName)
            } catch (e: Throwable) {
                LogUtils4.error(
                    "hos_manager_" + "HosExpireResourceManager-> dealMatchAndExpireData,err = ${e.message}"
                )
            }
        }
    }
}
