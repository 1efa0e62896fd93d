/*
 * Room type converter that stores a Category as JSON text and reads it back, turning every failure
 * into an empty string or null rather than an exception.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.database.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

class CategoryConvert {
    @TypeConverter
    fun object2Str(obj: Category?): String {
        // A null Category or a failed serialization leaves this empty string, which str2Object
        // then reads back as null.
        var str = ""
        try {
            obj?.let {
                str = obj.toJson(Category::class.java) ?: ""
            }
        } catch (e: Exception) {
        }
        return str
    }

    @TypeConverter
    fun str2Object(str: String?): Category? {
        if (str.isNullOrEmpty()) return null
        var obj: Category? = null
        try {
            obj = MoshiUtils.fromJson(str, Category::class.java)
        } catch (e: Exception) {
            LogUtils.e(e, message = "CategoryConvert str2Bean failure")
        }
        return obj
    }
}
