/*
 * Room type converters that turn a LayoutInfo into JSON text for a column and parse it back with
 * Moshi.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

/**
 * LayoutInfo convert for room
 *
 */
class LayoutInfoConvert {
    companion object {
        private const val TAG = "LayoutInfoConvert"
    }

    @TypeConverter
    fun object2Str(obj: LayoutInfo?): String {
        // A missing LayoutInfo is written as "{}", so the column never holds SQL null from this
        // side.
        return obj?.toJson(LayoutInfo::class.java) ?: "{}"
    }

    @TypeConverter
    fun str2Object(str: String?): LayoutInfo? {
        var res: LayoutInfo? = null
        // A null string and any exception thrown while parsing both end with null, and only the
        // exception is logged.
        str?.let {
            try {
                res = MoshiUtils.fromJson(it, LayoutInfo::class.java)
            } catch (e: Exception) {
                Logger.e(TAG, "LayoutInfoConvert str2Bean failure : $e")
            }
        }
        return res
    }
}
