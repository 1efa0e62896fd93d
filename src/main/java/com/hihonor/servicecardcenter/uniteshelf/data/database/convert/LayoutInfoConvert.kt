/*
 * Room type converter that turns a LayoutInfo into JSON text and back; a serialization error is
 * dropped and gives an empty string, while a parse error is logged and gives null.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.database.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

class LayoutInfoConvert {
    @TypeConverter
    fun object2Str(obj: LayoutInfo?): String {
        var str = ""
        try {
            obj?.let {
                str = obj.toJson(LayoutInfo::class.java) ?: ""
            }
        } catch (e: Exception) {
        }
        return str
    }

    @TypeConverter
    fun str2Object(str: String?): LayoutInfo? {
        // Null or empty text returns null at once, so the empty string that object2Str writes for
        // a null LayoutInfo is read back as null.
        if (str.isNullOrEmpty()) return null
        var obj: LayoutInfo? = null
        try {
            obj = MoshiUtils.fromJson(str, LayoutInfo::class.java)
        } catch (e: Exception) {
            LogUtils.e(e, message = "LayoutInfoConvert str2Bean failure")
        }
        return obj
    }
}
