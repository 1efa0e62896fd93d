package unnamed

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

/**
 * Room converter of a list of uniform models (the KingKong booth list and a shelf's service list)
 * to its JSON column. A null or empty column reads back as null.
 */
class KingKongConverter {
    @TypeConverter
    fun toJsonString(list: List<UniformModel>?): String = list?.toJson() ?: ""

    @TypeConverter
    fun toUniformModelList(json: String?): MutableList<UniformModel>? =
        if (json.isNullOrEmpty()) null else MoshiUtils.listFromJson<UniformModel>(json).toMutableList()
}
