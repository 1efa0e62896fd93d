/*
 * Converts a Card to and from a JSON string for a Room text column: bean2String writes through
 * toJson, and string2Bean parses with the shared Moshi instance.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.Card
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson
import java.io.IOException

class CardBeanTypeConverter {
    /**
     *
     *  将Card类型转成String, 用于room存取
     *
     */
    @TypeConverter
    fun bean2String(data: Card?): String {
        // A null Card is written as an empty string, and string2Bean turns that back into null, so
        // null survives a round trip.
        return data?.toJson() ?: ""
    }

    /**
     *
     *  将String转成Card类型, 用于room存取
     *
     */
    @Throws(IOException::class)
    @TypeConverter
    fun string2Bean(data: String?): Card? {
        // A null or empty column returns null without parsing. Malformed JSON throws IOException.
        return data?.takeIf { it.isNotEmpty() }
            ?.let { MoshiUtils.moshiBuild.adapter<Card>(object : TypeToken<Card>() {}.type).fromJson(it) }
    }
}
