package com.hihonor.servicecardcenter.feature.mainpage.data.convert

import androidx.room.TypeConverter
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson
import java.io.IOException

class StringBeanTypeConverter {
    /**
     *
     *  将List<String>类型转成String, 用于room存取
     *
     */
    @TypeConverter
    fun bean2String(data: List<String>?): String {
        return data?.toJson() ?: ""
    }

    /**
     *
     *  将String转成List<String>类型, 用于room存取
     *
     */
    @Throws(IOException::class)
    @TypeConverter
    fun string2Bean(data: String?): List<String> {
        // The TypeToken subclass keeps List<String> as the full generic type. A null column or
        // JSON null yields an empty list, as does the empty string stored for a null list.
        return data?.takeIf { it.isNotEmpty() }?.let { MoshiUtils.moshiBuild.adapter<List<String>>(object : TypeToken<List<String>>() {}.type).fromJson(it) }
            .orEmpty()
    }
}
