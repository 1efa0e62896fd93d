/*
 * Stores a List<SubSubject> as one JSON string in a Room column; bean2String writes through toJson
 * and string2Bean parses with a shared Moshi adapter built for the generic list type.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.SubSubject
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson
import java.io.IOException

class SubjectBeanTypeConverter {
    /**
     *
     *  将List<SubSubject>类型转成String, 用于room存取
     *
     */
    @TypeConverter
    fun bean2String(data: List<SubSubject>?): String {
        return data?.toJson() ?: ""
    }

    /**
     *
     *  将String转成List<SubSubject>类型, 用于room存取
     *
     */
    @Throws(IOException::class)
    @TypeConverter
    fun string2Bean(data: String?): List<SubSubject> {
        // A null column, empty text or JSON null gives an empty list, and malformed JSON throws
        // IOException.
        return data?.takeIf { it.isNotEmpty() }?.let { MoshiUtils.moshiBuild.adapter<List<SubSubject>>(object : TypeToken<List<SubSubject>>() {}.type).fromJson(it) }
            .orEmpty()
    }
}
