package com.hihonor.servicecardcenter.feature.mainpage.data.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.SubjectDetail
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson
import java.io.IOException

class SubjectDetailBeanTypeConverter {
    /**
     *
     *  将SubjectDetail类型转成String, 用于room存取
     *
     */
    @TypeConverter
    fun bean2String(data: SubjectDetail?): String {
        // A null SubjectDetail is written as an empty string, not SQL NULL.
        return data?.toJson() ?: ""
    }

    /**
     *
     *  将String转成SubjectDetail类型, 用于room存取
     *
     */
    @Throws(IOException::class)
    @TypeConverter
    fun string2Bean(data: String?): SubjectDetail? {
        // A null or empty column reads back as null without parsing. The result is also null when the JSON
        // is the literal null.
        return data?.takeIf { it.isNotEmpty() }?.let { MoshiUtils.moshiBuild.adapter<SubjectDetail>(object : TypeToken<SubjectDetail>() {}.type).fromJson(it) }
    }
}
