/*
 * Room type converters that store a list of UniformModel as a JSON array string and read it back
 * with Moshi.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson
import com.squareup.moshi.Types

/**
 * type convert for UniformModel
 *
 */
class UniformModelConvert {
    @TypeConverter
    fun services2String(data: List<UniformModel>?): String {
        // The element type is erased at runtime, so Moshi is given the full List<UniformModel>
        // type built here.
        val type = Types.newParameterizedType(List::class.java, UniformModel::class.java)
        return data?.toJson(type) ?: "[]"
    }

    @TypeConverter
    fun string2Services(data: String?): List<UniformModel> {
        val type = Types.newParameterizedType(List::class.java, UniformModel::class.java)
        // A null column reads back as an empty list, which matches the "[]" written for a null
        // list.
        return data?.let { MoshiUtils.fromJson<List<UniformModel>>(it, type) } ?: emptyList()
    }
}
