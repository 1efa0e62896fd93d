/*
 * Room type converters for RankService, singly or as a list, mapping them to JSON text columns and
 * back. Writes use the toJson extension. Reads parse with a Moshi adapter built from the TypeToken
 * type. A null column returns null, while a null value is written as empty JSON.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.convert.rank

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankService
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson
import org.json.JSONArray
import org.json.JSONObject

/**
 * ClassName：RankServiceConverter
 *
 */
internal class RankServiceConverter {
    @TypeConverter
    fun arrayStr2List(data: String?): List<RankService>? {
        return if (data == null) {
            null
        } else {
            val type = object : TypeToken<List<RankService>>() {}.type
            MoshiUtils.moshiBuild.adapter<List<RankService>>(type).fromJson(data)
        }
    }

    @TypeConverter
    fun list2ArrayStr(list: List<RankService>?): String {
        // A null list becomes "[]", which reads back as an empty list rather than null.
        return list?.toJson() ?: JSONArray().toString()
    }

    @TypeConverter
    fun bean2JsonStr(obj: RankService?): String {
        // A null service becomes "{}", never SQL null.
        return obj?.toJson() ?: JSONObject().toString()
    }

    @TypeConverter
    fun jsonStr2Bean(data: String?): RankService? {
        // Only a null column short-circuits. Malformed text makes fromJson throw.
        return if (data == null) {
            null
        } else {
            val type = object : TypeToken<RankService>() {}.type
            MoshiUtils.moshiBuild.adapter<RankService>(type).fromJson(data)
        }
    }
}
