/*
 * Room type converter that writes a CategoryExtend to JSON text through the toJson helper and
 * parses it back through MoshiUtils.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.database.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.CategoryExtend
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

class CategoryExtendConvert {
    @TypeConverter
    fun object2Str(obj: CategoryExtend?): String {
        var str = ""
        try {
            obj?.let {
                str = obj.toJson(CategoryExtend::class.java) ?: ""
            }
        } catch (e: Exception) {
        }
        return str
    }

    @TypeConverter
    fun str2Obj(str: String?): CategoryExtend? {
        // Empty text, which object2Str yields for null input or a swallowed serialization error,
        // returns null without parsing; a parse exception is logged and also gives null.
        if (str.isNullOrEmpty()) return null
        var obj: CategoryExtend? = null
        try {
            obj = MoshiUtils.fromJson(str, CategoryExtend::class.java)
        } catch (e: Exception) {
            LogUtils.e(e, message = "CategoryConvert str2Bean failure")
        }
        return obj
    }
}
