/*
 * Gives suspend access to stored operations through a Room DAO, with a lazily created Retrofit
 * ActivitiesApi alongside. Each read or write runs inside safeApiCall, which gets an operate block
 * and an errorAction that logs the failure. DAO entities are converted with toOperationInfo before
 * they are returned. Because dao is typed nullable, every DAO call goes through a safe call.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.hihonor.servicecore.reddot.model.database.OperationDatabase
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import com.hihonor.servicecore.utils.LogUtils
import retrofit2.Retrofit

class OperationRepository(applicationContext: Context, private val retrofit: Retrofit) :
    BaseRepository(){


    /**
     * Created on the first read of value, so constructing the repository does not create the
     * Retrofit service.
     */
    internal val apiService: Lazy<ActivitiesApi> = lazy { retrofit.create(ActivitiesApi::class.java) }

    /**
     * Built during construction. fallbackToDestructiveMigration lets Room drop and recreate
     * operation.db when no migration covers a schema change, and the stored rows are lost.
     */
    val dao: OperationDao? = Room.databaseBuilder(
        applicationContext,
        OperationDatabase::class.java,
        "operation.db"
    )
        .fallbackToDestructiveMigration()
            .build()
        .operationDao()


    suspend fun deleteOperationByAssociateId(displayId: String, associateId: String, type: String) =
        safeApiCall(
            errorAction = { LogUtils.e("deleteOperationByAssociateId fail:$it") },
            operate = { dao?.deleteOperation(displayId, associateId, type) }
        )

    suspend fun getOperationFromLocalByAssociateId(
        displayId: String,
        associateId: String,
        type: String
    ): OperationInfo? {
        // A missing row yields null from the operate block, because toOperationInfo is reached
        // only through a safe call.
        return safeApiCall(
            errorAction = { LogUtils.e("getOperationByAssociateId fail:$it") },
            operate = {
                dao?.getOperation(displayId, associateId, type)?.toOperationInfo()
            }
        )
    }

    suspend fun updateOperation(operationEntity: OperationEntity) = safeApiCall(
        errorAction = { LogUtils.e("updateOperationById fail:$it") },
        operate = { dao?.update(operationEntity) }
    )

    suspend fun insertEntity(operationEntity: OperationEntity) = safeApiCall(
        errorAction = { LogUtils.e("insertEntity fail:$it") },
        operate = { dao?.insert(operationEntity) }
    )

    suspend fun queryNoRelativeWhereExpireTimeZero(): List<OperationInfo>? = safeApiCall(
        errorAction = { LogUtils.e("queryNoRelativeWhereExpireTimeZero fail:$it") },
        operate = { dao?.getPendingWithoutRelative()?.map { it.toOperationInfo() } }
    )

    suspend fun queryOperationsByLocation(location: String): List<OperationInfo>? = safeApiCall(
        errorAction = { LogUtils.e("queryOperationsByLocation fail:$it") },
        operate = { dao?.getPendingByLocation(location)?.map { it.toOperationInfo() } }
    )

    suspend fun queryRelativeOperations(): List<OperationInfo>? = safeApiCall(
        errorAction = { LogUtils.e("queryRelativeOperations fail:$it") },
        operate = { dao?.getPendingWithRelative()?.map { it.toOperationInfo() } }
    )

    /** The operations with an expire time, which is all the expire-time map needs. */
    suspend fun queryAllOperations(): List<OperationInfo>? = safeApiCall(
        errorAction = { LogUtils.e("queryAllExpireList fail:$it") },
        operate = { dao?.getExpired()?.map { it.toOperationInfo() } }
    )

    /** Deletes every stored operation. */
    suspend fun deleteAll() = safeApiCall(
        errorAction = { LogUtils.e("deleteAll fail:$it") },
        operate = { dao?.deleteAll() }
    )

    /**
     * Where a location and relativeId hold more than 30 rows, deletes each row whose expireTime is
     * older than one seen before it for the same pair.
     */
    suspend fun deleteOperationsWithoutRelative() = safeApiCall(
        errorAction = { LogUtils.e("deleteOperationBy30 fail:$it") },
        operate = {
            val latestTimes = LinkedHashMap<String, Long>()
            dao?.getDuplicates()?.forEach { record ->
                dao.getByLocationAndRelative(record.location, record.relativeId).forEach { operation ->
                    val key = operation.location + operation.relativeId
                    /**
                     * Holds the greatest expireTime kept so far for this pair. The key joins
                     * location and relativeId with no separator.
                     */
                    val storedTime = latestTimes[key]
                    /**
                     * Equal or later times replace the stored one, so only a row strictly older
                     * than an earlier-kept row is deleted. Example: times 50, 80, 60 in fetch
                     * order keep 50 and 80 and delete 60. The result therefore depends on the
                     * order the DAO returns rows.
                     */
                    if (storedTime != null && storedTime > operation.expireTime) {
                        LogUtils.i("deleteOperationBy30 delete: id = ${operation.id} ; location = ${operation.location}")
                        // Passes location, id and relativeId in the positions that
                        // deleteOperationByAssociateId fills with displayId, associateId and type.
                        dao.deleteOperation(operation.location, operation.id, operation.relativeId)
                    } else {
                        latestTimes[key] = operation.expireTime
                    }
                }
            }
        }
    )
}
