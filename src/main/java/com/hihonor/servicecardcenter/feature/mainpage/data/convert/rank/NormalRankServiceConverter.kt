/*
 * Converts one NormalRankService, or a list of them, to and from JSON strings for Room. The
 * writers turn null into an empty JSON object or array rather than null. The readers pass null
 * through and hand any other text, empty included, to the shared Moshi adapter.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.convert.rank

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.NormalRankService
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson
import java.io.IOException
import org.json.JSONArray
import org.json.JSONObject

/**
 *
 * NormalRankService类型或者NormalRankService类型数组与String的json格式数据双向转换
 * 普通榜单
 *
 */
class NormalRankServiceConverter {
    @Throws(IOException::class)
    @TypeConverter
    fun arrayStr2List(data: String?): List<NormalRankService>? {
        // Null stays null, and the "[]" that list2ArrayStr writes for a null list reads back as an
        // empty list.
        return data?.let {
            MoshiUtils.moshiBuild.adapter<List<NormalRankService>>(
                object : TypeToken<List<NormalRankService>>() {}.type
            ).fromJson(it)
        }
    }

    @TypeConverter
    fun bean2json(obj: NormalRankService?) = obj?.toJson() ?: JSONObject().toString()

    @Throws(IOException::class)
    @TypeConverter
    fun json2Bean(data: String?): NormalRankService? {
        return data?.let {
            MoshiUtils.moshiBuild.adapter<NormalRankService>(
                object : TypeToken<NormalRankService>() {}.type
            ).fromJson(it)
        }
    }

    @TypeConverter
    fun list2ArrayStr(list: List<NormalRankService>?) = list?.toJson() ?: JSONArray().toString()
}
