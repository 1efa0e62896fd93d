/*
 * Room type converters that save a LaunchInfo as JSON text in its column and parse it back with a
 * Moshi adapter.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.database.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.LaunchInfo
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson

class LaunchInfoTypeConvert {
    @TypeConverter
    fun bean2String(data: LaunchInfo?): String {
        return data?.toJson() ?: "{}"
    }

    @TypeConverter
    fun string2Bean(data: String?): LaunchInfo? {
        // A null column returns null without calling the adapter; any non-null text, including
        // "{}", is parsed.
        return data?.let { it ->
            MoshiUtils.moshiBuild.adapter<LaunchInfo>(object : TypeToken<LaunchInfo>() {}.type).fromJson(it)
        }
    }
}
