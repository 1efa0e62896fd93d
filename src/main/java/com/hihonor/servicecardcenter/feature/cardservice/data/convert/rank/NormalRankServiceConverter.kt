/*
 * Room type converters that store NormalRankService values, singly or as a list, as JSON text
 * columns and read them back. Writing goes through the toJson extension, and reading builds a
 * Moshi adapter for the type held by a TypeToken. A null column reads back as null, while a null
 * value is written as an empty JSON array or object rather than as null.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.convert.rank

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.NormalRankService
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson
import org.json.JSONArray
import org.json.JSONObject

/**
 * ClassName：NormalRankServiceConverter
 */
class NormalRankServiceConverter {
    @TypeConverter
    fun arrayStr2List(data: String?): List<NormalRankService>? {
        return if (data == null) {
            null
        } else {
            val type = object : TypeToken<List<NormalRankService>>() {}.type
            MoshiUtils.moshiBuild.adapter<List<NormalRankService>>(type).fromJson(data)
        }
    }

    @TypeConverter
    fun list2ArrayStr(list: List<NormalRankService>?): String {
        // A null list is stored as "[]", so reading it back yields an empty list instead of null.
        return list?.toJson() ?: JSONArray().toString()
    }

    @TypeConverter
    fun bean2json(obj: NormalRankService?): String {
        // A null bean is stored as "{}", not as SQL null.
        return obj?.toJson() ?: JSONObject().toString()
    }

    @TypeConverter
    fun json2Bean(data: String?): NormalRankService? {
        // Malformed JSON makes fromJson throw instead of returning null.
        return if (data == null) {
            null
        } else {
            val type = object : TypeToken<NormalRankService>() {}.type
            MoshiUtils.moshiBuild.adapter<NormalRankService>(type).fromJson(data)
        }
    }
}
