/*
 * Room type converters for CardInfo: write it as JSON text, read the text back through Moshi.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.database.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.CardInfo
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson

class CardInfoTypeConvert {
    @TypeConverter
    fun bean2String(data: CardInfo?): String {
        return data?.toJson() ?: "{}"
    }

    @TypeConverter
    fun string2Bean(data: String?): CardInfo? {
        // Moshi's fromJson throws on malformed text, so a corrupt stored value surfaces as an
        // exception during the read.
        return data?.let { it ->
            MoshiUtils.moshiBuild.adapter<CardInfo>(object : TypeToken<CardInfo>() {}.type).fromJson(it)
        }
    }
}
