/*
 * Room type converter that stores Parameters as JSON text through Moshi and reads it back.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.covert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.fastapp.data.model.Parameters
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson

class ParametersConvert {

    @TypeConverter
    fun bean2String(data: Parameters?): String {
        // A null value is written as an empty JSON object, never as SQL NULL.
        return data?.toJson() ?: "{}"
    }

    @TypeConverter
    fun string2Bean(data: String?): Parameters? {
        return data?.let {
            MoshiUtils.moshiBuild
                .adapter<Parameters>(object : TypeToken<Parameters>() {}.type)
                .fromJson(it)
        }
    }
}
