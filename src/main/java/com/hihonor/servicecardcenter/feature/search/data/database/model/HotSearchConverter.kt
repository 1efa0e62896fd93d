/*
 * Lets Room store a HotSearchAlgoInfo column as a JSON string and read it back through Moshi. Both
 * directions catch exceptions instead of passing them on. Writing then yields an empty string, and
 * reading yields null and logs an error.
 */
package com.hihonor.servicecardcenter.feature.search.data.database.model

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.search.data.network.model.HotSearchAlgoInfo
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

class HotSearchConverter {
    companion object {
        private const val TAG = "HotSearchConverter"
    }

    /**
     * Room数据存入数据库时的转化函数
     */
    @TypeConverter
    fun bean2jsonStr(obj: HotSearchAlgoInfo?): String {
        // Null input and a failed or null serialization both store an empty string.
        var result = ""
        if (obj != null) {
            try {
                result = obj.toJson(HotSearchAlgoInfo::class.java) ?: ""
            } catch (ignore: Exception) {
            }
        }
        return result
    }

    /**
     * Room 状态值转换为原对象的转换函数
     */
    @TypeConverter
    fun jsonStr2Bean(data: String?): HotSearchAlgoInfo? {
        // Null input or text that does not parse gives null.
        var result: HotSearchAlgoInfo? = null
        try {
            if (data != null) {
                result = MoshiUtils.fromJson(data, HotSearchAlgoInfo::class.java)
            }
        } catch (ignore: Exception) {
            Logger.e(TAG, "jsonStr2Bean failure")
        }
        return result
    }
}
