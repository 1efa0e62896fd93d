package com.hihonor.servicecardcenter.feature.subject.data.convert

import androidx.room.TypeConverter

import com.hihonor.servicecardcenter.feature.subject.data.bean.SubjectDetail
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

/**
 * SubjectDetailBeanTypeConverter is used to define the conversion relationship between subject detail bean and string
 *
 */
class SubjectDetailBeanTypeConverter {

    @TypeConverter
    fun bean2String(data: SubjectDetail?): String {
        // A null detail is written as an empty string rather than a NULL column.
        return data?.toJson(SubjectDetail::class.java).orEmpty()
    }

    @TypeConverter
    fun string2Bean(data: String?): SubjectDetail? {
        // Only null skips parsing; the empty string from bean2String is still handed to fromJson.
        return data?.let { MoshiUtils.fromJson<SubjectDetail>(it, SubjectDetail::class.java) }
    }
}
