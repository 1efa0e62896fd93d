/*
 * Records one exposure of a locally stored operation entry. Under the service mutex, run loads the
 * entry by display id, place id and source tag, and skips it if it is missing or already has an
 * expiry time. It then increments the exposure count. For "hiboard_" names, it sets expiry once
 * the count reaches a positive maxExpoCnt. Finally it writes back a rebuilt entity with the
 * re-serialized activity info.
 */
package unnamed

import com.hihonor.servicecore.reddot.bean.ActivityInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.servicecore.utils.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class ExposureOperationInfContinuation(
    private val service: OperationService,
    private val operationName: String,
    private val placeId: String,
    private val sourceTag: String
) {
    /** Launches [run] in [scope] (for Java callers). */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { run() }

    /**
     * Holding the mutex makes concurrent calls on the same service run the read-increment-write
     * one at a time, so exposures are not lost.
     */
    suspend fun run() {
        service.mutex.withLock {
            Logger.d("Operationscope", "[4] $operationName exposureOperationInf start")
            // When there is no local entry, run returns without any update.
            val info = service.repository.getOperationFromLocalByAssociateId(
                displayId = operationName,
                associateId = placeId,
                type = sourceTag
            ) ?: return
            // Any nonzero expireTime marks the entry as finished, so its count stops growing.
            if (info.expireTime != 0L) {
                Logger.i("Operationscope", "exposureOperationInf isExpireTime=${info.expireTime} ")
                return
            }
            val currentTime = System.currentTimeMillis()
            val exposureCount = info.exposureCount + 1
            val activityInfoObject = info.activityInfo
            // A null activity, content or maxExpoCnt gives 0, and 0 disables the expiry check
            // below.
            val maxExpoCnt =
                activityInfoObject?.activityContent?.maxExpoCnt?.let {
                    NumberUtils.parseIntSafely(it)
                } ?: 0
            // Example: maxExpoCnt 3 and a stored count of 2 give exposureCount 3 ≥ 3, so a
            // "hiboard_" entry expires now and the time is also saved on the service. Other names
            // keep the stored expireTime, which is 0 at this point.
            val expireTime = if (operationName.contains("hiboard_") && exposureCount >= maxExpoCnt &&
                maxExpoCnt != 0) {
                Logger.d("Operationscope", "exposureOperationInf hiboard expireTime true")
                service.saveLastExpireTime(
                    location = operationName,
                    relativeId = sourceTag,
                    value = currentTime
                )
                currentTime
            } else {
                Logger.d("Operationscope", "exposureOperationInf no hiboard expireTime =${info.expireTime}")
                info.expireTime
            }
            // A serialization failure or a null JSON result stores an empty string.
            val activityInfo: String = try {
                MoshiUtils.getMoshiBuild().adapter<ActivityInfo>(
                    object : TypeToken<ActivityInfo>() {}.type
                ).toJson(activityInfoObject) ?: ""
            } catch (e: Exception) {
                LogUtils.e("toJson error!$e")
                ""
            }
            // Identity, click status and sort index are copied unchanged. The count, the expiry
            // and currentTime are the new values.
            val operationEntity = OperationEntity(
                info.id,
                info.location,
                info.relativeId,
                activityInfo,
                exposureCount,
                info.clickStatus,
                expireTime,
                currentTime,
                info.sortIndex
            )

            service.repository.updateOperation(operationEntity)
            Logger.d("Operationscope", "[4] $operationName exposureOperationInf end")
        }
    }
}
