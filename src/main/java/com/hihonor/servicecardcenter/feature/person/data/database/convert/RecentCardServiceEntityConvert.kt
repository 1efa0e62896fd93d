/*
 * Room type converter that stores a RecentCardServiceEntity column as JSON text and parses it back
 * with Moshi.
 */
package com.hihonor.servicecardcenter.feature.person.data.database.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentCardServiceEntity
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

class RecentCardServiceEntityConvert {

    @TypeConverter
    fun object2Str(obj: RecentCardServiceEntity?): String {
        // A null entity, or serialization that returns null, is stored as an empty JSON object.
        obj ?: return "{}"
        return obj.toJson(RecentCardServiceEntity::class.java) ?: "{}"
    }

    @TypeConverter
    fun str2Object(str: String?): RecentCardServiceEntity? {
        var data: RecentCardServiceEntity? = null
        // Null input, or text that Moshi cannot parse, yields null, and parse errors are logged
        // rather than thrown.
        if (str != null) {
            try {
                data = MoshiUtils.fromJson(str, RecentCardServiceEntity::class.java)
            } catch (e: Exception) {
                LogUtils.e(e, "RecentCardServiceEntityConvert str2Bean failure")
            }
        }
        return data
    }
}
