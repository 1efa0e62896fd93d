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
     * Created on first access, so the Retrofit service is built only if a call uses it.
     */
    private val apiService: Lazy<ActivitiesApi> = lazy { retrofit.create(ActivitiesApi::class.java) }

    /**
     * The database is built once per repository; a schema version change without a migration drops
     * and recreates the tables.
     */
    private val dao: OperationDao? = Room.databaseBuilder(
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
            operate = { dao?.deleteOperationByAssociateId(displayId, associateId, type) }
        )

    suspend fun getOperationFromLocalByAssociateId(
        displayId: String,
        associateId: String,
        type: String
    ): OperationInfo? {
        // Returns null when no row matches the display id, associate id and type.
        return safeApiCall(
            errorAction = { LogUtils.e("getOperationByAssociateId fail:$it") },
            operate = {
                dao?.getOperationByAssociateId(displayId, associateId, type)?.toOperationInfo()
            }
        )
    }

    suspend fun updateOperation(operationEntity: OperationEntity) = safeApiCall(
        errorAction = { LogUtils.e("updateOperationById fail:$it") },
        operate = { dao?.updateOperation(operationEntity) }
    )
}
