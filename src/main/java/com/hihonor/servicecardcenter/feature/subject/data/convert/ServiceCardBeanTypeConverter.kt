/*
 * Lets Room keep a list of ServiceCard in one text column by writing it as JSON and parsing it
 * back with Moshi.
 */
package com.hihonor.servicecardcenter.feature.subject.data.convert

import androidx.room.TypeConverter

import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

import java.util.ArrayList

import com.squareup.moshi.Types

/**
 * ServiceCardBeanTypeConverter is used to define the conversion relationship
 * between serviceCard bean and string
 *
 */
class ServiceCardBeanTypeConverter {

    @TypeConverter
    fun bean2String(data: List<ServiceCard>?): String {
        // Null input yields "", so a stored null list comes back as an empty list rather than
        // null.
        return data?.toJson().orEmpty()
    }

    @TypeConverter
    fun string2Bean(data: String?): List<ServiceCard> {
        // Null or empty text returns an empty list without calling Moshi, and
        // Types.newParameterizedType builds List<ServiceCard> because the runtime class alone
        // lacks the element type.
        return if (data.isNullOrEmpty()) emptyList() else MoshiUtils.fromJson<List<ServiceCard>>(
            data,
            Types.newParameterizedType(List::class.java, ServiceCard::class.java)
        ) ?: ArrayList()
    }
}
