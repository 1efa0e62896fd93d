/*
 * Stores a List<Content> as one JSON string in a Room column, writing through toJson and reading
 * with a shared Moshi adapter built for the full generic list type.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.Content
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson
import java.io.IOException

class ContentBeanTypeConverter {
    /**
     *
     *  将List<Content>类型转成String, 用于room存取
     *
     */
    @TypeConverter
    fun bean2String(data: List<Content>?): String {
        return data?.toJson() ?: ""
    }

    /**
     *
     *  将String转成List<Content>类型, 用于room存取
     *
     */
    @Throws(IOException::class)
    @TypeConverter
    fun string2Bean(data: String?): List<Content> {
        // Null, empty text and JSON null all give an empty list, so a list stored as null comes
        // back empty rather than null.
        return data?.takeIf { it.isNotEmpty() }?.let { MoshiUtils.moshiBuild.adapter<List<Content>>(object : TypeToken<List<Content>>() {}.type).fromJson(it) }
            .orEmpty()
    }
}
