/*
 * Room type converter that stores a UniformModel list as a JSON array; null input or any exception
 * gives an empty array or an empty list, without logging.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.database.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson
import com.squareup.moshi.Types

/**
 * uniformModel list <-> String
 */
class UniformModelListConvert {

    @TypeConverter
    fun services2String(data: List<UniformModel>?): String {
        return try {
            // MutableList::class.java is java.util.List, so this builds the List<UniformModel>
            // type that Moshi needs to choose the element adapter.
            val type = Types.newParameterizedType(
                MutableList::class.java, UniformModel::class.java
            )
            if (data != null) {
                data.toJson(type) ?: "[]"
            } else {
                "[]"
            }
        } catch (e: Exception) {
            "[]"
        }
    }

    @TypeConverter
    fun string2Services(data: String?): List<UniformModel>? {
        // Null text, a null parse result and any exception all give an empty list, so the nullable
        // return type is never null here.
        return try {
            data?.let {
                MoshiUtils.fromJson(
                    data, Types.newParameterizedType(
                        MutableList::class.java, UniformModel::class.java
                    )
                ) ?: mutableListOf()
            } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
