/*
 * Maps a list of Content to a JSON text column for Room and back, using Moshi in both directions.
 */
package com.hihonor.servicecardcenter.feature.subject.data.convert

import androidx.room.TypeConverter

import com.hihonor.servicecardcenter.feature.subject.data.bean.Content
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

import java.util.ArrayList

import com.squareup.moshi.Types

/**
 * ContentBeanTypeConverter is used to define the conversion relationship between content list and string
 *
 */
class ContentBeanTypeConverter {

    @TypeConverter
    fun bean2String(data: List<Content>?): String {
        // A null list is stored as "", which string2Bean reads back as an empty list, so null and
        // empty are not told apart after a round trip.
        return data?.toJson().orEmpty()
    }

    @TypeConverter
    fun string2Bean(data: String?): List<Content> {
        // The parameterized type supplies the element class that erasure removes at runtime, and a
        // null parse result also ends as an empty list.
        return if (data.isNullOrEmpty()) emptyList() else MoshiUtils.fromJson<List<Content>>(
            data,
            Types.newParameterizedType(List::class.java, Content::class.java)
        ) ?: ArrayList()
    }
}
