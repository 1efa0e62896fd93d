/*
 * Converts a list of strings to a JSON array string for a Room column and back.
 */
package com.hihonor.servicecardcenter.feature.subject.data.convert

import androidx.room.TypeConverter

import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

import java.util.ArrayList

import com.squareup.moshi.Types

/**
 * StringBeanTypeConverter is used to define the conversion relationship between String List and string
 *
 */
class StringBeanTypeConverter {

    @TypeConverter
    fun bean2String(data: List<String>?): String {
        // Null becomes "", so the difference between a null list and an empty one is lost on the
        // way through storage.
        return data?.toJson().orEmpty()
    }

    @TypeConverter
    fun string2Bean(data: String?): List<String> {
        // For example, ["a","b"] as JSON parses to a two-element list, while "" or null gives
        // emptyList() and a null parse result gives a new ArrayList.
        return if (data.isNullOrEmpty()) emptyList() else MoshiUtils.fromJson<List<String>>(
            data,
            Types.newParameterizedType(List::class.java, String::class.java)
        ) ?: ArrayList()
    }
}
