package com.hihonor.servicecardcenter.feature.subject.data.convert

import androidx.room.TypeConverter

import com.hihonor.servicecardcenter.feature.subject.data.bean.Card
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

/**
 * CardBeanTypeConverter is used to define the conversion relationship between card bean and string
 *
 */
class CardBeanTypeConverter {

    @TypeConverter
    fun bean2String(data: Card?): String {
        // A null card is stored as an empty string, not as a SQL NULL column value.
        return data?.toJson(Card::class.java).orEmpty()
    }

    @TypeConverter
    fun string2Bean(data: String?): Card? {
        // Only a null column skips parsing; an empty string written by bean2String is still passed
        // to fromJson.
        return data?.let { MoshiUtils.fromJson<Card>(it, Card::class.java) }
    }
}
