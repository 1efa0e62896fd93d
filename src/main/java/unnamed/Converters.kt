package unnamed

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.eventreport.data.database.model.DeviceInfoEntity
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

/**
 * Room type converter of the event report database (EventReportDatabase): the device info column
 * is stored as JSON. A missing value is stored as "", and a NULL column reads back as null.
 */
class Converters {
    @TypeConverter
    fun fromDeviceInfoEntity(value: DeviceInfoEntity?): String =
        value?.toJson(DeviceInfoEntity::class.java) ?: ""

    @TypeConverter
    fun fromStringToDeviceInfoEntity(value: String?): DeviceInfoEntity? =
        value?.let { MoshiUtils.fromJson<DeviceInfoEntity>(it) }
}
