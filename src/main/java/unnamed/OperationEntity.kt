package unnamed

import androidx.room.Entity
import com.hihonor.servicecore.reddot.bean.ActivityInfo
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils

/**
 * One stored operation (table operation, keyed by id, location and relativeId; relativeId "-1" for
 * operations of a location itself). activityInfo holds the ActivityInfo as JSON.
 */
@Entity(tableName = "operation", primaryKeys = ["id", "location", "relativeId"])
data class OperationEntity(
    @JvmField val id: String,
    @JvmField val location: String,
    @JvmField val relativeId: String,
    @JvmField val activityInfo: String?,
    @JvmField var exposureCount: Int,
    @JvmField var clickStatus: Int,
    @JvmField val expireTime: Long,
    @JvmField val exposureTime: Long,
    @JvmField val sortIndex: Int,
) {
    /** The row with its activityInfo parsed; unreadable JSON gives a null activityInfo. */
    fun toOperationInfo(): OperationInfo {
        val info = try {
            activityInfo?.takeIf { it.isNotEmpty() }?.let { MoshiUtils.getAdapter<ActivityInfo>(ActivityInfo::class.java).fromJson(it) }
        } catch (e: Exception) {
            LogUtils.e("fromJson,error Exception!$e")
            null
        }
        return OperationInfo(id, location, relativeId, info, exposureCount, clickStatus, expireTime, exposureTime, sortIndex)
    }
}
