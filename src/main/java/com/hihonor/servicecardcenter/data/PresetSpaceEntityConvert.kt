/*
 * Room type converters that store a preset space's config list as a JSON string column and parse
 * it back. Serialization errors are logged and swallowed instead of failing the database call.
 */
package com.hihonor.servicecardcenter.data

import androidx.room.TypeConverter
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.util.ArrayList

class PresetSpaceEntityConvert {

    companion object {

        private const val TAG = "PresetSpaceEntityConvert"
    }

    @TypeConverter
    fun list2Str(list: List<PresetConfigEntity>?): String {
        val jsonString = try {
            MoshiUtils.getAdapter<List<PresetConfigEntity>>(MutableList::class.java).toJson(list)?:""
        } catch (e: Exception) {
            LogUtils.e("toJson,error Exception!$e")
            ""
        }
        // Blank output and caught exceptions both become "[]" rather than an empty column.
        return if (jsonString.isBlank()) {
            "[]"
        } else {
            jsonString
        }
    }

    @TypeConverter
    fun str2List(str: String?): MutableList<PresetConfigEntity>? {
        // A null column gives null, a JSON null gives an empty list, and a parse failure is logged
        // and gives null.
        return try {
            str?.let {
                val typeB: Type = Types.newParameterizedType(
                    MutableList::class.java,
                    PresetConfigEntity::class.java
                )
                MoshiUtils.fromJson<MutableList<PresetConfigEntity>>(it, typeB) ?: ArrayList()
            }
        } catch (e: Exception) {
            Logger.e(TAG, "PresetSpaceEntityConvert str2List error: ${e.stackTraceToString()}")
            null
        }
    }


}
