/*
 * Persists a list of SubSubject as JSON text in a Room column, with bean2String and string2Bean as
 * the paired write and read steps.
 */
package com.hihonor.servicecardcenter.feature.subject.data.convert

import androidx.room.TypeConverter

import com.hihonor.servicecardcenter.feature.subject.data.bean.SubSubject
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

import java.util.ArrayList

import com.squareup.moshi.Types

/**
 * SubjectBeanTypeConverter is used to define the conversion relationship between subject and string
 *
 */
class SubjectBeanTypeConverter {

    @TypeConverter
    fun bean2String(data: List<SubSubject>?): String {
        // Writing null gives "", which reads back as an empty list.
        return data?.toJson().orEmpty()
    }

    @TypeConverter
    fun string2Bean(data: String?): List<SubSubject> {
        // Both empty text and a null result from MoshiUtils end in an empty list, so callers never
        // receive null from this method.
        return if (data.isNullOrEmpty()) emptyList() else MoshiUtils.fromJson<List<SubSubject>>(
            data,
            Types.newParameterizedType(List::class.java, SubSubject::class.java)
        ) ?: ArrayList()
    }
}
