/*
 * Room type converter pair that stores a RankCard as JSON text and parses it back with a Moshi
 * adapter.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.convert.rank

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankCard
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson
import org.json.JSONObject

internal class RankCardConverter {
    @TypeConverter
    fun bean2jsonStr(obj: RankCard?): String {
        // A null card is written as "{}", so a later read parses an empty object instead of
        // returning null.
        return obj?.toJson() ?: JSONObject().toString()
    }

    @TypeConverter
    fun jsonStr2Bean(data: String?): RankCard? {
        return if (data == null) {
            null
        } else {
            val type = object : TypeToken<RankCard>() {}.type
            MoshiUtils.moshiBuild.adapter<RankCard>(type).fromJson(data)
        }
    }
}
