/*
 * Converts a RankCard to and from a JSON string for Room, writing through toJson and parsing with
 * the shared Moshi adapter.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.convert.rank

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RankCard
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson
import java.io.IOException
import org.json.JSONObject

/**
 *
 * RankCard类型与json格式字符串互转
 *
 */
class RankCardConverter {
    /**
     * RankCard转Json String
     */
    @TypeConverter
    fun bean2jsonStr(obj: RankCard?) = obj?.toJson() ?: JSONObject().toString()

    /**
     * json String解析为RankCard对象
     */
    @Throws(IOException::class)
    @TypeConverter
    fun jsonStr2Bean(data: String?): RankCard? {
        // Only null is skipped here; any other text, including the "{}" written for a null
        // RankCard, goes to the adapter instead of reading back as null.
        return data?.let {
            MoshiUtils.moshiBuild.adapter<RankCard>(
                object : TypeToken<RankCard>() {}.type
            ).fromJson(it)
        }
    }
}
