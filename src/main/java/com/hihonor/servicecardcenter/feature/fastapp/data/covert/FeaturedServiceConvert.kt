/*
 * Room type converters that store FeaturedService values and lists as JSON text through Moshi and
 * read them back. Each write method has a matching read method for the same type.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.covert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson

class FeaturedServiceConvert {

    @TypeConverter
    fun service2String(data: FeaturedService?): String {
        // A null service is written as an empty JSON object, so the column never holds SQL NULL.
        return data?.toJson() ?: "{}"
    }

    @TypeConverter
    fun services2String(data: List<FeaturedService>?): String {
        return data?.toJson() ?: "[]"
    }

    @TypeConverter
    fun string2Service(data: String?): FeaturedService? {
        return data?.let {
            MoshiUtils.moshiBuild
                .adapter<FeaturedService>(object : TypeToken<FeaturedService>() {}.type)
                .fromJson(it)
        }
    }

    @TypeConverter
    fun string2Services(data: String?): List<FeaturedService> {
        return data?.let {
            MoshiUtils.moshiBuild
                .adapter<List<FeaturedService>>(object : TypeToken<List<FeaturedService>>() {}.type)
                .fromJson(it)
        } ?: emptyList()
    }
}
