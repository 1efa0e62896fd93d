/*
 * Room type converter that turns a SubCategory into JSON text and back, with an empty JSON object
 * as the fallback stored value.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.database.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

class SubCategoryConvert {

    @TypeConverter
    fun object2Str(obj: SubCategory?): String {
        // A null SubCategory or a serialization error stores "{}" rather than an empty string.
        var str = "{}"
        try {
            obj?.let {
                str = obj.toJson(SubCategory::class.java) ?: "{}"
            }
        } catch (e: Exception) {
        }
        return str
    }

    @TypeConverter
    fun str2Object(str: String?): SubCategory? {
        var obj: SubCategory? = null
        try {
            // Only null skips parsing; empty text still reaches MoshiUtils, and any exception
            // there is logged and yields null.
            str?.let {
                obj = MoshiUtils.fromJson(str, SubCategory::class.java)
            }
        } catch (e: Exception) {
            LogUtils.e(e, message = "CategoryConvert str2Bean failure")
        }
        return obj
    }
}
