/*
 * Room type converter that turns a single UniformModel into JSON text and back; both directions
 * log exceptions and return a fallback value instead of throwing.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.database.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

/**
 * uniformModel <-> String
 */
class UniformModelConvert {

    @TypeConverter
    fun object2Str(data: UniformModel?): String {
        // A null model or a logged serialization error stores "{}", so this method always returns
        // non-null text.
        var str = "{}"
        try {
            data?.let {
                str = data.toJson(UniformModel::class.java) ?: "{}"
            }
        } catch (e: Exception) {
            LogUtils.e(e, message = "UniformModelConvert object2Str failure")
        }
        return str
    }

    @TypeConverter
    fun string2Bean(data: String?): UniformModel? {
        var bean: UniformModel? = null
        try {
            // Only null text returns null without parsing; otherwise the MoshiUtils result is
            // returned, or null after a logged exception.
            data?.let {
                bean = MoshiUtils.fromJson(data, UniformModel::class.java)
            }
        } catch (e: Exception) {
            LogUtils.e(e, message = "UniformModelConvert str2Bean failure")
        }
        return bean
    }
}
