/*
 * Records a click on a stored operation while holding the service's mutex, and offers a launcher
 * for callers outside coroutines. The operation is found by event code, config and child id. It is
 * rewritten only when its expireTime is 0, and floating-window activities zero the caller's time
 * holder before the write.
 */
package unnamed

import com.hihonor.servicecore.reddot.bean.ActivityInfo
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal suspend fun OperationService.clickOperationInf(
    eventCode: String,
    config: String,
    configChildId: String,
    currenTimeHolder: SerializableLong
) {
    // The whole read-modify-write runs under the lock so two clicks cannot both see expireTime 0
    // and both write; the early returns inside still unlock because withLock releases in a finally
    // block.
    mutex.withLock {
        Logger.d("Operationscope", "[3] $eventCode clickOperationInf start")
        val operationInfo: OperationInfo? = repository.getOperationFromLocalByAssociateId(
            eventCode,
            config,
            configChildId
        )
        if (operationInfo == null) {
            Logger.i("Operationscope", "clickOperationInf operationInfo is null ")
            return
        }
        if (operationInfo.expireTime == 0L) {
            val activityInfo: ActivityInfo? = operationInfo.activityInfo
            // A null activityInfo makes the comparison false, so it takes the saveLastExpireTime
            // branch.
            if (activityInfo?.activityType
                == "floating_window_opera"
            ) {
                // The holder belongs to the caller, so the caller sees 0 after the call, and the
                // entity below stores 0.
                currenTimeHolder.value = 0
            } else {
                saveLastExpireTime(eventCode, configChildId, currenTimeHolder.value)
            }
            var defaultJson = ""
            // If serialization throws, or toJson returns null, the update still runs with the
            // default JSON.
            try {
                defaultJson = MoshiUtils.getAdapter<ActivityInfo>(ActivityInfo::class.java).toJson(activityInfo)
                    ?: ""
            } catch (e: Exception) {
                LogUtils.e("toJson,error Exception!$e")
            }
            // Id, location, relative id, exposure count, exposure time and sort index are copied
            // from the stored row; only the JSON, the constant 1 and the holder's time come from
            // this call.
            val operation: OperationEntity = OperationEntity(
                operationInfo.id,
                operationInfo.location,
                operationInfo.relativeId,
                defaultJson,
                operationInfo.exposureCount,
                1,
                currenTimeHolder.value,
                operationInfo.exposureTime,
                operationInfo.sortIndex
            )
            repository.updateOperation(operation)
        } else {
            Logger.i("Operationscope", "clickOperationInf operationInfo.expireTime !=0")
            return@withLock
        }
        Logger.d("Operationscope", "[3] $eventCode clickOperationInf end")
    }
}

/** Launches [clickOperationInf] in [scope] (for Java callers). */
fun launchClickOperationInf(
    scope: CoroutineScope,
    service: OperationService,
    eventCode: String,
    config: String,
    configChildId: String,
    currenTimeHolder: SerializableLong
): Job = scope.launch { service.clickOperationInf(eventCode, config, configChildId, currenTimeHolder) }
