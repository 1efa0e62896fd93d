/*
 * Room type converters for MonitorInfo that write the object as a JSON string and read that string
 * back through Moshi.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.database.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.MonitorInfo
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson

class MonitorInfoTypeConvert {
    @TypeConverter
    fun bean2String(data: MonitorInfo?): String {
        // The "{}" fallback means a null written here reads back as the adapter's result for an
        // empty object.
        return data?.toJson() ?: "{}"
    }

    @TypeConverter
    fun string2Bean(data: String?): MonitorInfo? {
        return data?.let { it ->
            MoshiUtils.moshiBuild.adapter<MonitorInfo>(object : TypeToken<MonitorInfo>() {}.type).fromJson(it)
        }
    }
}
