/*
 * Room type converters that store SkipUrl values and lists as JSON text through Moshi and parse
 * them back. A null write gives "{}" or "[]" instead of NULL.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.covert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.fastapp.data.model.SkipUrl
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson

class SkipUrlBeanTypeConvert {

    @TypeConverter
    fun skipUrl2String(data: SkipUrl?): String {
        return data?.toJson() ?: "{}"
    }

    @TypeConverter
    fun skipUrls2String(data: List<SkipUrl>?): String {
        return data?.toJson() ?: "[]"
    }

    @TypeConverter
    fun string2SkipUrl(data: String?): SkipUrl? {
        // Only a NULL column returns null here. Any stored text, including "{}", goes to Moshi to
        // be parsed.
        return data?.let {
            MoshiUtils.moshiBuild
                .adapter<SkipUrl>(object : TypeToken<SkipUrl>() {}.type)
                .fromJson(it)
        }
    }

    @TypeConverter
    fun string2SkipUrls(data: String?): List<SkipUrl> {
        // A missing or null-valued list comes back empty, not null, which matches the "[]" that
        // skipUrls2String writes for null.
        return data?.let {
            MoshiUtils.moshiBuild
                .adapter<List<SkipUrl>>(object : TypeToken<List<SkipUrl>>() {}.type)
                .fromJson(it)
        } ?: emptyList()
    }
}
