/*
 * Converts a RankService, or a list of them, to and from JSON strings for Room. bean2JsonStr and
 * list2ArrayStr write null as an empty JSON object or array. The two readers return null only for
 * a null column and give every other string, empty included, to the shared Moshi adapter, where
 * malformed text throws IOException.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.convert.rank

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RankService
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson
import java.io.IOException
import org.json.JSONArray
import org.json.JSONObject

/**
 *
 * RankService对象或者RankService列表对象解析为json格式字符串或者列表
 *
 */
class RankServiceConverter {
    /**
     * json字符串解析为RankService列表
     */
    @Throws(IOException::class)
    @TypeConverter
    fun arrayStr2List(data: String?): List<RankService>? {
        // The "[]" written for a null list reads back as an empty list, not null.
        return data?.let {
            MoshiUtils.moshiBuild.adapter<List<RankService>>(
                object : TypeToken<List<RankService>>() {}.type
            ).fromJson(it)
        }
    }

    /**
     * RankService对象解析为json字符串
     */
    @TypeConverter
    fun bean2JsonStr(obj: RankService?) = obj?.toJson() ?: JSONObject().toString()

    /**
     * json字符串解析为RankService对象
     */
    @Throws(IOException::class)
    @TypeConverter
    fun jsonStr2Bean(data: String?): RankService? {
        return data?.let {
            MoshiUtils.moshiBuild.adapter<RankService>(
                object : TypeToken<RankService>() {}.type
            ).fromJson(it)
        }
    }

    /**
     * RankService列表转json字符串
     */
    @TypeConverter
    fun list2ArrayStr(list: List<RankService>?) = list?.toJson() ?: JSONArray().toString()
}
