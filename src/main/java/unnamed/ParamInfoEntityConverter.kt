package unnamed

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.eventreport.data.database.model.ParamInfoEntity
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

/**
 * Room type converter of the event report database (EventReportDatabase): the event list column
 * is stored as JSON. A missing value is stored as ""; a NULL or unreadable column reads back as an
 * empty event list.
 */
class ParamInfoEntityConverter {
    @TypeConverter
    fun fromPramInfoEntity(value: ParamInfoEntity?): String =
        value?.toJson(ParamInfoEntity::class.java) ?: ""

    @TypeConverter
    fun fromStringToPramInfoEntity(value: String?): ParamInfoEntity =
        value?.let { MoshiUtils.fromJson<ParamInfoEntity>(it) } ?: ParamInfoEntity(emptyList())
}
