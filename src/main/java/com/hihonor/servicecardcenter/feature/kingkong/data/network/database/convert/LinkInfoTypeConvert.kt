/*
 * Room type converters that store a LinkInfo as JSON and turn the stored string back into a
 * LinkInfo with Moshi.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.database.convert

import androidx.room.TypeConverter
import com.hihonor.servicecore.click.bean.LinkInfo
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson

class LinkInfoTypeConvert {
    @TypeConverter
    fun bean2String(data: LinkInfo?): String {
        // A null LinkInfo is stored as "{}" so the column never holds null from this converter.
        return data?.toJson() ?: "{}"
    }

    @TypeConverter
    fun string2Bean(data: String?): LinkInfo? {
        return data?.let { it ->
            MoshiUtils.moshiBuild.adapter<LinkInfo>(object : TypeToken<LinkInfo>() {}.type).fromJson(it)
        }
    }
}
