/*
 * Marks a stored float operation for a location and activity as closed by stamping the current
 * time as its last expire time. The time is written both to a separately saved record and to the
 * stored entity. The whole update runs under the service's mutex, so it does not interleave with
 * other locked work on the same service. The activity info is re-serialized to JSON through Moshi
 * using ActivityInfoTypeToken, and the rebuilt entity is passed to the repository's
 * updateOperation.
 */
package unnamed

import com.hihonor.servicecore.reddot.bean.ActivityInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import kotlinx.coroutines.sync.withLock

/**
 * 关闭浮标
 */
suspend fun OperationService.closeFloatOperation(
    location: String,
    activityId: String) {
    mutex.withLock {
        Logger.d("Operationscope","[6] closeFloatOperationinf loaction = $location;activityId = $activityId")
        // The lookup uses the location, the activity id and the fixed associate value "-1"; a null
        // result leaves everything unchanged.
        val operationEntity = repository.getOperationFromLocalByAssociateId(location, activityId, "-1")
        if(operationEntity!=null){
            val cur = System.currentTimeMillis()
            // The same timestamp goes to saveLastExpireTime and into the entity, so both records
            // carry an equal value.
            val lastExpireTime=cur
            saveLastExpireTime(location,"-1",lastExpireTime)
            val operationEntityTmp = OperationEntity(
                operationEntity.id,
                operationEntity.location,
                operationEntity.relativeId,
                try {
                    // A serialization failure is logged and stored as an empty string instead of
                    // aborting the update.
                    MoshiUtils.getMoshiBuild().adapter<ActivityInfo>(ActivityInfoTypeToken().type).toJson(operationEntity.activityInfo)?:""
                } catch (e: Exception) {
                    LogUtils.e("toJson error!$e")
                    ""
                },
                operationEntity.exposureCount,
                operationEntity.clickStatus,
                lastExpireTime,
                operationEntity.exposureTime,
                operationEntity.sortIndex,
            )
            repository.updateOperation(operationEntityTmp)
            Logger.d("Operationscope","[6] $location closeFloatOperationinf end")
        }else{
            Logger.d("Operationscope","closeFloatOperationinf is null")
        }
    }
}
