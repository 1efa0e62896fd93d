/*
 * Room type converters that store a Category as a JSON text column and rebuild it with Moshi when
 * it is read.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

class CategoryConvert {
    companion object {
        private const val TAG = "CategoryConvert"
    }

    @TypeConverter
    fun object2Str(obj: Category?): String {
        // A null Category is stored as an empty JSON object, not as SQL null.
        return obj?.toJson(Category::class.java) ?: "{}"
    }

    @TypeConverter
    fun str2Object(str: String?): Category? {
        var res: Category? = null
        // A null column gives null. A parse exception is logged and also gives null, so one bad
        // row does not fail the whole query.
        str?.let {
            try {
                res = MoshiUtils.fromJson(it, Category::class.java)
            } catch (e: Exception) {
                Logger.e(TAG, "CategoryConvert str2Bean failure : $e")
            }
        }
        return res
    }
}
