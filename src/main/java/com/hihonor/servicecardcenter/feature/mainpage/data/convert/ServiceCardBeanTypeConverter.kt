package com.hihonor.servicecardcenter.feature.mainpage.data.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.ServiceCard
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson
import java.io.IOException

class ServiceCardBeanTypeConverter {
    /**
     *
     *  将List<ServiceCard>类型转成String, 用于room存取
     *
     */
    @TypeConverter
    fun bean2String(data: List<ServiceCard>?): String {
        // A null list is stored as an empty string, not SQL NULL.
        return data?.toJson() ?: ""
    }

    /**
     *
     *  将String转成List<ServiceCard>类型, 用于room存取
     *
     */
    @Throws(IOException::class)
    @TypeConverter
    fun string2Bean(data: String?): List<ServiceCard> {
        // A null column, an empty string or JSON null becomes an empty list, so readers never get null.
        return data?.takeIf { it.isNotEmpty() }?.let { MoshiUtils.moshiBuild.adapter<List<ServiceCard>>(object : TypeToken<List<ServiceCard>>() {}.type).fromJson(it) }
            .orEmpty()
    }
}
