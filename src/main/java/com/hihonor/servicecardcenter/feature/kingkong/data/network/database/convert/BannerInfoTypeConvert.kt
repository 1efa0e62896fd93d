/*
 * Room type converters that store a BannerInfo column as JSON text and read it back through a
 * Moshi adapter.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.database.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.BannerInfo
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson

class BannerInfoTypeConvert {
    @TypeConverter
    fun bean2String(data: BannerInfo?): String {
        // A null object is written as "{}", so reading it back gives what the adapter builds from
        // an empty object, not null.
        return data?.toJson() ?: "{}"
    }

    @TypeConverter
    fun string2Bean(data: String?): BannerInfo? {
        return data?.let { it ->
            MoshiUtils.moshiBuild.adapter<BannerInfo>(object : TypeToken<BannerInfo>() {}.type).fromJson(it)
        }
    }
}
